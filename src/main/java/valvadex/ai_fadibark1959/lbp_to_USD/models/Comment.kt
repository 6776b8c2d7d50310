/*
 * Comment on a post. Only text and post must be given; every other field defaults to null.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models

data class Comment(
    val id: Int? = null,
    val user: Int? = null,
    var user_name: String?=null,
    val date: String? = null,
    val likes: Int? = null,
    val text: String,
    val post: Int,
    val replying_to: Int? = null
)
