/*
 * Holds a username and a password, and neither may be null.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models.api

data class LoginRequest (
    val username: String,
    val password: String,
)
