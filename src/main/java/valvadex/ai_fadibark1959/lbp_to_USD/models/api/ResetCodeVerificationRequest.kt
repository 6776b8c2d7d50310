/*
 * Pairs an email with a code, both of which are non-null Strings.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models.api

data class ResetCodeVerificationRequest(
    val email: String,
    val code: String
)
