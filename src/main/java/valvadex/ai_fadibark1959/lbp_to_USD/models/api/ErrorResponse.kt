/*
 * Holds per-field lists of messages plus one error string, and every field defaults to null, so
 * any value not supplied stays null.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models.api

data class ErrorResponse (
    val username: List<String>? = null,
    val email: List<String>? = null,
    val password: List<String>? = null,

    val error: String? =null,
    val non_field_errors: List<String>? = null
    )
