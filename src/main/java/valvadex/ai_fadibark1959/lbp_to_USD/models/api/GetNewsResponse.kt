/*
 * Wraps a count, two nullable strings and a list of news articles.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models.api

import valvadex.ai_fadibark1959.lbp_to_USD.models.NewsArticle

data class GetNewsResponse(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results :List<NewsArticle>
)
