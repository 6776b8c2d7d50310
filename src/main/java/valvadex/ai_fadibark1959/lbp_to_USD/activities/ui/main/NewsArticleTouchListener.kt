/*
 * Turns taps on news article rows into opening ReadNewsArticleActivity with the tapped article's
 * id. The listener records the press point on ACTION_DOWN. On ACTION_UP it finds the row under
 * that point, reads its article from the ArticleAdapter and navigates through the fragment's
 * appHelper. flag picks the fragment cast: 0 means BreakingNewsFragment and any other value means
 * TopicsFragment. Apart from that cast, the two branches are identical.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities.ui.main

import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
import valvadex.ai_fadibark1959.lbp_to_USD.adapters.ArticleAdapter
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper
import valvadex.ai_fadibark1959.lbp_to_USD.utils.ReadNewsArticleActivity
import kotlin.math.abs

class NewsArticleTouchListener(private val fragment: Fragment, private val flag: Int) :
    OnItemTouchListener {
    /**
     * Press coordinates in the RecyclerView's own space, kept from ACTION_DOWN until ACTION_UP and
     * shared by both flag branches.
     */
    private var downX = 0f
    private var downY = 0f
    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        // A release within 10px of the press counts as a tap on the article under it
        when (flag) {
            0 -> when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                }

                // Each axis is checked on its own: a press at (100,200) released at (108,195)
                // moves 8 and 5, so it navigates, while a release at (112,200) does not.
                MotionEvent.ACTION_UP -> if (abs(event.x - downX) < 10f && abs(event.y - downY) < 10f) {
                    val childView = recyclerView.findChildViewUnder(downX, downY)
                    if (childView != null) {
                        val viewHolder: RecyclerView.ViewHolder? = recyclerView.getChildViewHolder(childView)
                        // A holder no longer bound to adapter data reports NO_POSITION (-1), which
                        // getOrNull below turns into null and an early false.
                        val articlePosition: Int = viewHolder?.absoluteAdapterPosition ?: -1
                        // Throws ClassCastException if flag 0 is paired with any other fragment
                        // type.
                        val breakingNews = fragment as BreakingNewsFragment
                        val adapter = breakingNews.getNewsRecycler().adapter as ArticleAdapter
                        val clickedArticle = adapter.articles.getOrNull(articlePosition) ?: return false
                        val navigator = breakingNews.appHelper
                        // Without an appHelper the tap is dropped with no feedback.
                        if (navigator != null) {
                            navigator.navigateTo(
                                ReadNewsArticleActivity::class.java,
                                false,
                                hashMapOf("id" to clickedArticle.id))
                        }
                    }
                }
            }
            else -> when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                }

                MotionEvent.ACTION_UP -> if (abs(event.x - downX) < 10f && abs(event.y - downY) < 10f) {
                    val childView = recyclerView.findChildViewUnder(downX, downY)
                    if (childView != null) {
                        val viewHolder: RecyclerView.ViewHolder? = recyclerView.getChildViewHolder(childView)
                        val articlePosition: Int = viewHolder?.absoluteAdapterPosition ?: -1
                        val topics = fragment as TopicsFragment
                        val adapter = topics.getNewsRecycler().adapter as ArticleAdapter
                        val clickedArticle = adapter.articles.getOrNull(articlePosition) ?: return false
                        val navigator = topics.appHelper
                        if (navigator != null) {
                            navigator.navigateTo(
                                ReadNewsArticleActivity::class.java,
                                false,
                                hashMapOf("id" to clickedArticle.id))
                        }
                    }
                }
            }
        }
        // Returning false leaves every gesture to the RecyclerView and its children, so scrolling
        // still works and onTouchEvent is never called.
        return false
    }

    override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {
        // Do nothing
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Do nothing
    }
}
