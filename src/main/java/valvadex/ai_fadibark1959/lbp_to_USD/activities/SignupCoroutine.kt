/*
 * Starts account signup from a coroutine: invoke takes the auth API from the SignUp_Activity
 * instance and submits the signup request through it.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.appcompat.app.AppRetrofitCallback
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.SignupRequest

/**
 * Returns once the call is queued. AppRetrofitCallback(activity, 2) receives the reply.
 */
class SignupCoroutine(val activity: SignUp_Activity, val request: SignupRequest, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // authApi is read from the activity on each invoke rather than held by this class.
    val authService = activity.authApi
    authService.signup(request).enqueue(AppRetrofitCallback(activity, 2))
}
}
