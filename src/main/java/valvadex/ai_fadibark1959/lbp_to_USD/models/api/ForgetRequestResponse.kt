/*
 * Carries a single email string that may be null.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models.api

data class ForgetRequestResponse(
    val email: String?
)
