/*
 * Holds the name, username, email and password for a signup request.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models.api

data class SignupRequest (
    val name: String,
    val username: String,
    val email: String,
    val password: String
)
