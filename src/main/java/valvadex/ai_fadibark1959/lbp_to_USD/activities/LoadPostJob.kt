package valvadex.ai_fadibark1959.lbp_to_USD.activities

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.widget.ImageView
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper

class LoadPostJob(
    val detailActivity: DetailsActivity,
    val id: String?,
    val imageView: ImageView,
    val navigationHelper: NavigationHelper,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A null id throws NullPointerException before any request is made.
        val id = this.id!!
        val imageView = this.imageView;
        val navHelper = this.navigationHelper;
        val postBinder = PostBinder(detailActivity, imageView, id, navHelper);
        // enqueue returns at once; the views are filled later by the callback.
        this.detailActivity.marketplaceApi.getPost(id).enqueue(
            ResponseCallback(
                postBinder, 0
            )
        )
    }
}
