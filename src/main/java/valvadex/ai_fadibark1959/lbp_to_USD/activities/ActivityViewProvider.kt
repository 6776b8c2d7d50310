package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import valvadex.ai_fadibark1959.lbp_to_USD.R

// index 0 looks up the comments list, any other index the comment input field.
class ActivityViewProvider(
    val activity: DetailsActivity,
    val index: Int,
) : () -> Any? {
    /**
     * Looks the view up on every call and returns null if the layout lacks that id.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.findViewById<RecyclerView>(R.id.commentsRV)
            else -> activity.findViewById<EditText>(R.id.addCommentsET)
        }
    }
}
