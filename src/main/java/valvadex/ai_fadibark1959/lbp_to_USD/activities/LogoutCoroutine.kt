/*
 * Sends the logout request as a coroutine body. enqueue returns at once, so invoke finishes before
 * any reply arrives. The outcome reaches ProfileUpdateCallback in mode 2, with the activity as its
 * owner.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import valvadex.ai_fadibark1959.lbp_to_USD.networking.AuthRetrofit
import valvadex.ai_fadibark1959.lbp_to_USD.networking.AuthService

/**
 * Builds a new AuthService from AuthRetrofit.retrofit instead of using one held by the activity.
 */
class LogoutCoroutine(val activity: SetupYourProfileActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    AuthRetrofit.getRetrofit().create(AuthService::class.java)
        .logout()
        .enqueue(ProfileUpdateCallback(activity, 2))
}
}
