/*
 * Carries an error's message and stack trace; platform defaults to ANDROID, and activity may be
 * null.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models.api

data class Error(
    val message: String,
    val stacktrace: String,
    val platform: String = "ANDROID",
    val activity: String?,
)
