/*
 * Requests one news article by id from the news service without waiting for it. The response goes
 * to a ResponseCallback that wraps a NewsArticleBinder built with the activity and navigation
 * helper.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.utils

import valvadex.ai_fadibark1959.lbp_to_USD.activities.ResponseCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import valvadex.ai_fadibark1959.lbp_to_USD.activities.ServiceFactory

class FetchNewsArticleCoroutine(
    private val articleId: String?,
    private val activity: ReadNewsArticleActivity,
    private val navigationHelper: NavigationHelper,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws NullPointerException when articleId is null, before any request is made.
        val id = articleId!!
        val responseCallback = ResponseCallback(
            androidx.privacysandbox.ads.adservices.java.internal.NewsArticleBinder(3, activity, navigationHelper),
            1
        )

        ServiceFactory.createNewsService()
            .getNewsArticle(id)
            .enqueue(responseCallback)
    }
}
