/*
 * Immutable news item. Only description and picture may be null; every other field is required.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models

data class NewsArticle(
    val id: Int,
    val title: String,
    val channel: String,
    val description: String?,
    val link: String,
    val breaking: Boolean,
    val date: String,
    val picture: String?
)
