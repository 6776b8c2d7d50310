/*
 * Pairs a new email with a password; both fields are required and non-null.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models.api

data class ChangeEmailRequest(
    val new_email: String,
    val password: String
)
