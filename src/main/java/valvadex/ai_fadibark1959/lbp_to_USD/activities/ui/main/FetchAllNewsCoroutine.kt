/*
 * Starts the topics fragment's news request and returns at once. The reply later goes to
 * AppRetrofitCallback mode 4, which sets a new article adapter on that fragment's recycler.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities.ui.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.appcompat.app.AppRetrofitCallback
import valvadex.ai_fadibark1959.lbp_to_USD.activities.ServiceFactory

/**
 * Uses the B factory and false, unlike FetchBreakingNewsCoroutine's getNews(true, null).
 */
class FetchAllNewsCoroutine(val fragment: TopicsFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val newsService = ServiceFactory.createAllNewsService()
    newsService.getNews(false, null)
        .enqueue(AppRetrofitCallback(fragment, 4))
}
}
