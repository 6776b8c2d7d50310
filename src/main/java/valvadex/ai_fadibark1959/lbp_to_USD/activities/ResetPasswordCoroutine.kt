package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.widget.TextView
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ResetPasswordRequest

/**
 * Shares ApiCallback with login; mode 1 selects reset-confirmation handling.
 */
fun resetPasswordCoroutine(activity: LogInActivity, resetPasswordRequest: ResetPasswordRequest, errorTextView: TextView) {
    LogInActivity.getAuthApi(activity).confirmResetPassword(resetPasswordRequest)
        .enqueue(ApiCallback(errorTextView, activity, 1))
}
