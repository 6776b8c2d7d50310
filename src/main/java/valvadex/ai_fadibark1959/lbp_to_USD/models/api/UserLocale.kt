/*
 * Holds a single locale string as an API model.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models.api

data class UserLocale(
    val locale: String
)
