/*
 * Holds an email, a code typed as Int, and two password strings.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models.api

data class ResetPasswordRequest(
    val email: String,
    val code: Int,
    val password: String,
    val password2: String
)
