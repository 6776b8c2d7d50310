/*
 * Sends a password change request through the activity's profileApi and returns once the call is
 * queued; a ProfileUpdateCallback built from the activity and 1 handles the reply.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ChangePasswordRequest

class ChangePasswordCoroutine(
    val activity: SetupYourProfileActivity,
    val passwordChangeRequest: ChangePasswordRequest, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val userSettingsApi = activity.profileApi
    userSettingsApi.changePassword(passwordChangeRequest).enqueue(ProfileUpdateCallback(activity, 1))
}
}
