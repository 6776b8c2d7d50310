package valvadex.ai_fadibark1959.lbp_to_USD.activities.ui.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.appcompat.app.AppRetrofitCallback
import valvadex.ai_fadibark1959.lbp_to_USD.activities.ServiceFactory

/**
 * Passes true here. DisableFlagCoroutine makes the same call with false.
 */
class EnableFlagCoroutine(val activity: BreakingNewsFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val notificationsFactory = ServiceFactory.getNotificationsApiFactory()
    notificationsFactory.getNews(true, null)
        .enqueue(AppRetrofitCallback(activity, 3))
}
}
