package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import valvadex.ai_fadibark1959.lbp_to_USD.adapters.PostAdapter
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper
import kotlin.math.abs

class PostTouchListener(val activity: MarketPlaceActivity,
    val navigator: NavigationHelper): RecyclerView.OnItemTouchListener {
    /**
     * Down coordinates are kept between events so ACTION_UP can measure how far the finger moved.
     */
    var downX: Float = 0f
    var downY: Float = 0f
    override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    /**
     * A down/up pair moving under 10 pixels on both axes counts as a tap and opens that post's
     * details.
     */
    override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // Record the start position of the touch event
                downX = motionEvent.x
                downY = motionEvent.y
            }
            MotionEvent.ACTION_UP -> {
                // Check if the user has moved their finger within a small threshold
                val moveThreshold = 10f
                val deltaX = abs(motionEvent.x - downX)
                val deltaY = abs(motionEvent.y - downY)

                if (deltaX < moveThreshold && deltaY < moveThreshold) {
                    // The item is found at the down position, not where the finger was lifted.
                    val child = recyclerView.findChildViewUnder(downX, downY)
                    if (child != null) {
                        // Get the position of the item that was clicked
                        val holder = recyclerView.getChildViewHolder(child)
                        val position: Int = holder?.absoluteAdapterPosition ?: -1

                        // -1 while the list updates, before its next layout: no post, nothing opens
                        val post = (activity.postsRecyclerView.adapter as PostAdapter).posts?.getOrNull(position)
                        if (post != null) {
                            // post.id must be non-null; it reaches DetailsActivity under the "id"
                            // key.
                            navigator.navigateTo(DetailsActivity::class.java, true, hashMapOf("id" to post.id!!))
                        }
                    }
                }
            }
        }

        // Don't intercept the event
        return false;
    }
}
