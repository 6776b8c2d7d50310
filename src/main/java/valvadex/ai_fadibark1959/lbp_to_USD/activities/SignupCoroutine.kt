package valvadex.ai_fadibark1959.lbp_to_USD.activities

import androidx.appcompat.app.j
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.SignupRequest

/**
 * Returns once the call is queued. j(activity, 2) receives the reply.
 */
suspend fun signupCoroutine(activity: SignUp_Activity, request: SignupRequest) {
    val authService = activity.authApi
    authService.signup(request).enqueue(j(activity, 2))
}
