package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.widget.TextView
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ResetCodeVerificationRequest

/**
 * Only queues the call. ResetFlowCallback gets the request and tvError to handle the reply.
 */
suspend fun ResetCodeVerifyCoroutine(activity: LogInActivity,
                             request: ResetCodeVerificationRequest,
                             tvError: TextView) {
    val authApi = activity.AuthApi
    authApi.verifyResetCode(request)
        .enqueue(ResetFlowCallback(tvError, activity, request))
}
