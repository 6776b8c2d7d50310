package valvadex.ai_fadibark1959.lbp_to_USD.activities.ui.main

import androidx.appcompat.app.j
import valvadex.ai_fadibark1959.lbp_to_USD.activities.ServiceFactory

/**
 * Uses the B factory and false, unlike EnableFlagCoroutine's getNews(true, null).
 */
suspend fun DisableFlagCoroutine(activity: TopicsFragment) {
    val notificationsFactory = ServiceFactory.getNotificationsApiFactoryB()
    notificationsFactory.getNews(false, null)
        .enqueue(j(activity, 4))
}
