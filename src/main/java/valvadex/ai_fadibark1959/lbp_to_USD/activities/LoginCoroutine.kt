/*
 * Queues a login request on the activity's auth API; ApiCallback in mode 0 receives the reply with
 * the error view and activity.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.widget.TextView
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.LoginRequest

fun loginCoroutine(activity: LogInActivity, request: LoginRequest, errorTextView: TextView) {
    LogInActivity.getAuthApi(activity).login(request)
        .enqueue(ApiCallback(errorTextView, activity, 0))
}
