package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import valvadex.ai_fadibark1959.lbp_to_USD.R
import valvadex.ai_fadibark1959.lbp_to_USD.adapters.CommentAdapter
import valvadex.ai_fadibark1959.lbp_to_USD.models.Post
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper

class PostBinder(
    val detailActivity: DetailsActivity,
    val imageView: ImageView,
    val id: String,
    val navigationHelper: NavigationHelper,
) : (Post?) -> Unit {

    override fun invoke(post: Post?) {
        // A null post leaves every view as it was.
        if (post != null) {
            val detailsActivity = detailActivity
            detailsActivity.findViewById<TextView>(R.id.postTitleTV).text = post.title
            // The amount is passed as text into the amount_var format string.
            detailsActivity.findViewById<TextView>(R.id.priceTV).text =
                detailsActivity.getString(R.string.amount_var, post.amount.toString())
            detailsActivity.findViewById<TextView>(R.id.timeTV).text = post.date
            detailsActivity.findViewById<TextView>(R.id.locationTV).text = post.city_name
            detailsActivity.findViewById<TextView>(R.id.detailDescription).text = post.text
            val integer = post.user
            // The delete icon is only shown to the post's owner.
            val visibility = if (integer == com.google.firebase.perf.logging.UserPreferencesAccessor.get().getUserId()) 0 else 8
            // 0 is View.VISIBLE and 8 View.GONE, so the icon takes no space for other users.
            imageView.setVisibility(visibility)
            val loadPostJob = DeleteClickListener(
                detailsActivity,
                id,
                navigationHelper,
                0
            )
            // Set on each bind, replacing any earlier listener.
            imageView.setOnClickListener(loadPostJob)
            val adapter = detailsActivity.commentsRecyclerView
            val comments = post.comments
            val commentAdapter = if (comments != null) CommentAdapter(
                comments,
                detailsActivity,
                detailsActivity,
                detailsActivity
            ) else null
            // With no comments list the adapter becomes null, which clears rows from an earlier
            // bind.
            adapter.adapter = commentAdapter
            val clickActionListener = ClickActionListener(post, detailsActivity)
            detailsActivity.findViewById<Button>(R.id.getNumberBt)
                .setOnClickListener(clickActionListener)
            val selectTV = detailsActivity.findViewById<TextView>(R.id.typeTV)
            val sellingBuyingType = post.selling_or_buying
            // Only "b" and "s" map to localized strings; anything else, including null, shows the
            // literal "Unknown".
            val string = when (sellingBuyingType) {
                "b" -> detailsActivity.getString(R.string.buying)
                "s" -> detailsActivity.getString(R.string.selling)
                else -> "Unknown"
            }
            selectTV.text = string
        }
    }
}
