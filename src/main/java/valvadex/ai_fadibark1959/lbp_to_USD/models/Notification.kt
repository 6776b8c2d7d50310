/*
 * Notification text with optional ids of a referenced post and comment.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models

data class Notification(
    val content: String,
    val referenced_post: Int?,
    val referenced_comment: Int?
)
