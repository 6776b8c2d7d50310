/*
 * Fills the post detail screen from a fetched Post and wires up the screen's controls for that
 * post. When the post is null, no view is touched and no listener is set. When it is not null, the
 * text fields get the post's values and the delete icon is shown only to the post's owner. The
 * comments list gets a CommentAdapter, the number button gets a ClickActionListener that opens the
 * contact dialog, and the type label is set.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import valvadex.ai_fadibark1959.lbp_to_USD.R
import valvadex.ai_fadibark1959.lbp_to_USD.adapters.CommentAdapter
import valvadex.ai_fadibark1959.lbp_to_USD.models.Post
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper

class PostBinder(
    val activity: DetailsActivity,
    val deleteIcon: ImageView,
    val id: String,
    val navigationHelper: NavigationHelper,
) : (Post?) -> Unit {

    override fun invoke(post: Post?) {
        if (post != null) {
            activity.findViewById<TextView>(R.id.postTitleTV).text = post.title
            // The amount is turned into a string and set into the amount_var resource, so the
            // currency format comes from that string resource.
            activity.findViewById<TextView>(R.id.priceTV).text =
                activity.getString(R.string.amount_var, post.amount.toString())
            activity.findViewById<TextView>(R.id.timeTV).text = post.date
            activity.findViewById<TextView>(R.id.locationTV).text = post.city_name
            activity.findViewById<TextView>(R.id.detailDescription).text = post.text
            val owner = post.user
            // The delete icon is only shown to the post's owner; it takes no space for other users.
            val visibility = if (owner == com.google.firebase.perf.logging.UserPreferencesAccessor.get().getUserId()) View.VISIBLE else View.GONE
            deleteIcon.setVisibility(visibility)
            // The delete icon gets its listener even when it is hidden, so it would act at once if
            // it were made visible.
            val deleteListener = DeleteClickListener(
                activity,
                id,
                navigationHelper,
                0
            )
            deleteIcon.setOnClickListener(deleteListener)
            val commentsList = activity.commentsRecyclerView
            val comments = post.comments
            // The activity fills every listener slot, so the adapter's replyListener is the
            // DetailsActivity that ClickActionListener action 2 casts it to. A null comment list
            // sets the adapter to null and clears any list shown before.
            val commentAdapter = if (comments != null) CommentAdapter(
                comments,
                activity,
                activity,
                activity
            ) else null
            commentsList.adapter = commentAdapter
            val clickActionListener = ClickActionListener(post, activity)
            activity.findViewById<Button>(R.id.getNumberBt)
                .setOnClickListener(clickActionListener)
            val typeText = activity.findViewById<TextView>(R.id.typeTV)
            val sellingBuyingType = post.selling_or_buying
            // Only "b" and "s" map to translated labels; any other value, null included, shows the
            // literal "Unknown".
            val typeLabel = when (sellingBuyingType) {
                "b" -> activity.getString(R.string.buying)
                "s" -> activity.getString(R.string.selling)
                else -> "Unknown"
            }
            typeText.text = typeLabel
        }
    }
}
