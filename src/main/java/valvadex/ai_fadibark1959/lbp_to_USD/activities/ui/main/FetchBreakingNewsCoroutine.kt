/*
 * Starts the breaking-news request and returns at once. AppRetrofitCallback mode 3 handles the
 * reply on the fragment, and the null second argument is passed to getNews as is.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities.ui.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.appcompat.app.AppRetrofitCallback
import valvadex.ai_fadibark1959.lbp_to_USD.activities.ServiceFactory

/**
 * Passes true here. FetchAllNewsCoroutine makes the same call with false.
 */
class FetchBreakingNewsCoroutine(val fragment: BreakingNewsFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val newsService = ServiceFactory.createNewsService()
    newsService.getNews(true, null)
        .enqueue(AppRetrofitCallback(fragment, 3))
}
}
