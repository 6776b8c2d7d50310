package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.widget.TextView
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ForgetRequestResponse

/**
 * Only enqueues; ResetFlowCallback receives the same request object for the next reset step.
 */
fun forgetRequestCoroutine(activity: LogInActivity, forgetRequestResponse: ForgetRequestResponse, errorTextView: TextView) {
    LogInActivity.getAuthApi(activity).requestPasswordReset(forgetRequestResponse)
        .enqueue(ResetFlowCallback(errorTextView, forgetRequestResponse, activity))
}
