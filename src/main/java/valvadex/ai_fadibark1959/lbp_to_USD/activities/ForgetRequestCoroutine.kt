/*
 * Queues a password-reset request on the login screen's auth API; ResetFlowCallback receives the
 * reply along with the error view, the original request and the activity.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.widget.TextView
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ForgetRequestResponse

class ForgetRequestCoroutine(val activity: LogInActivity, val request: ForgetRequestResponse, val errorTextView: TextView, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    LogInActivity.getAuthApi(activity).requestPasswordReset(request)
        .enqueue(ResetFlowCallback(errorTextView, request, activity))
}
}
