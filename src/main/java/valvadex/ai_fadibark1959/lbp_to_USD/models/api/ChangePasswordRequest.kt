/*
 * Pairs the old password with the new one; both are required strings.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models.api

data class ChangePasswordRequest(
    val old_password: String,
    val new_password: String
)
