/*
 * Starts loading one post for the detail screen. run sends a request for the post through the
 * activity's marketplace API and hands the response to ResponseCallback, together with a
 * PostBinder and mode 0, which fills the screen.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.widget.ImageView
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper

class LoadPostJob(
    val activity: DetailsActivity,
    val id: String?,
    val deleteIcon: ImageView,
    val navigationHelper: NavigationHelper,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The id must be set before the job runs; a null id throws NullPointerException here,
        // before any request is sent.
        val id = this.id!!
        val postBinder = PostBinder(activity, deleteIcon, id, navigationHelper)
        this.activity.marketplaceApi.getPost(id).enqueue(
            ResponseCallback(
                postBinder, 0
            )
        )
    }
}
