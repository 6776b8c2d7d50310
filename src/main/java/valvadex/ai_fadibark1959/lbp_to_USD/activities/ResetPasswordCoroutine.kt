/*
 * Queues the confirm step of a password reset on the login screen's auth API; ApiCallback, created
 * with mode 1, receives the reply together with the error view and activity.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.widget.TextView
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ResetPasswordRequest

class ResetPasswordCoroutine(val activity: LogInActivity, val resetPasswordRequest: ResetPasswordRequest, val errorTextView: TextView, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    LogInActivity.getAuthApi(activity).confirmResetPassword(resetPasswordRequest)
        .enqueue(ApiCallback(errorTextView, activity, 1))
}
}
