/*
 * Sends the change-email request through the activity's profile API without blocking; Retrofit
 * later calls ProfileUpdateCallback in mode 0, which on success updates the email field, stored
 * user and dialog.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ChangeEmailRequest

class ChangeEmailCoroutine(val activity: SetupYourProfileActivity, val changeEmailRequest: ChangeEmailRequest, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    activity.profileApi.changeEmail(changeEmailRequest)
        .enqueue(ProfileUpdateCallback(activity, 0))
}
}
