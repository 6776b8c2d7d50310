/*
 * Wraps a single action string, which is its only field.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models.api

data class CommentAction(
    val action: String,
)
