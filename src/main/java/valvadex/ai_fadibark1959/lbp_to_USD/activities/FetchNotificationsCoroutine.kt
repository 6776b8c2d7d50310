/*
 * Fetches notifications with a blocking Retrofit call, so invoke must run off the main thread,
 * then builds the list on the main dispatcher inside the activity's lifecycle scope.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FetchNotificationsCoroutine(val activity: NotificationActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val notificationService = activity.notificationApi
    val response = notificationService.getNotifications().execute().body()
    activity.lifecycleScope.launch(Dispatchers.Main) {
        notificationListSetup(activity, response)
    }
}
}
