package valvadex.ai_fadibark1959.lbp_to_USD.activities.ui.main

import androidx.appcompat.app.j
import valvadex.ai_fadibark1959.lbp_to_USD.activities.ServiceFactory

/**
 * Passes true here. DisableFlagCoroutine makes the same call with false.
 */
suspend fun EnableFlagCoroutine(activity: BreakingNewsFragment) {
    val notificationsFactory = ServiceFactory.getNotificationsApiFactory()
    notificationsFactory.getNews(true, null)
        .enqueue(j(activity, 3))
}
