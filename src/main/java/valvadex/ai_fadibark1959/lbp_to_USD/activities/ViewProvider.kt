package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import valvadex.ai_fadibark1959.lbp_to_USD.IdRes

// kind 0 provides the posts list, any other value the progress bar
class ViewProvider(val activity: MarketPlaceActivity, val kind: Int): () -> View? {
    /**
     * Looked up on every call, so each returns null until a layout containing these ids is set.
     */
    override fun invoke(): View? = when (kind) {
        0 -> activity.findViewById<RecyclerView>(IdRes.postsRV)
        else -> activity.findViewById<ProgressBar>(IdRes.progressBar)
    }

}
