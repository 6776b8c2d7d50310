/*
 * Binds fetched notifications to the activity's RecyclerView with a vertical linear layout, no
 * item animations and a NotificationAdapter; it touches views, so it belongs on the main thread.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import valvadex.ai_fadibark1959.lbp_to_USD.IdRes
import valvadex.ai_fadibark1959.lbp_to_USD.adapters.NotificationAdapter
import valvadex.ai_fadibark1959.lbp_to_USD.models.Notification

fun notificationListSetup(activity: NotificationActivity, response: List<Notification>?) {
    val recyclerView = activity.findViewById<RecyclerView>(IdRes.notifcationRV)
    recyclerView.apply {
        layoutManager = LinearLayoutManager(activity)
        itemAnimator = null
        adapter = NotificationAdapter(response!!, activity)
    }
}
