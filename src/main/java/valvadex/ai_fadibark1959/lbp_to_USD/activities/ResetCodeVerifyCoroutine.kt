/*
 * Runs reset-code verification from a coroutine: invoke looks up the auth API for the given
 * LogInActivity through the static getAuthApi, passes the request to verifyResetCode and returns
 * without waiting.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.widget.TextView
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ResetCodeVerificationRequest

/**
 * Only queues the call. ResetFlowCallback gets the request and errorView to handle the reply.
 */
class ResetCodeVerifyCoroutine(val activity: LogInActivity,
                             val request: ResetCodeVerificationRequest,
                             val errorView: TextView, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val authApi = LogInActivity.getAuthApi(activity)
    // Retrofit runs an enqueued call off the calling thread and hands the reply to the callback
    // later, so nothing here blocks.
    authApi.verifyResetCode(request)
        .enqueue(ResetFlowCallback(errorView, activity, request))
}
}
