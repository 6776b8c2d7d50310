/*
 * Runs as a coroutine body that deletes one post through the activity's marketplace API and then
 * opens the marketplace through the router. execute blocks until the reply, so this must run off
 * the main thread. Only the error toast is posted back with runOnUiThread.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.widget.Toast
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import valvadex.ai_fadibark1959.lbp_to_USD.StringRes
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper

class DeletePostJob(
    val activity: DetailsActivity,
    val postId: String,
    val router: NavigationHelper,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // postId must parse as an Int; a NumberFormatException is not caught here, while an
        // IOException skips navigation and says so, as a failed new post does.
        try {
            this.activity.marketplaceApi.deletePost(
                postId.toInt()
            ).execute()
            // This runs for any HTTP status, 404 included, because execute throws only on I/O
            // problems.
            router.openMarketPlace()
        } catch (e: IOException) {
            activity.runOnUiThread {
                Toast.makeText(activity, activity.getString(StringRes.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
