/*
 * Reads the details screen's comment box and, for non-blank text, sends it either as a new comment
 * or, while editing, as an update to the edited comment. Both requests are queued with a callback
 * of kind 0, so the result arrives later, and only an IOException is logged.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.util.Log
import valvadex.ai_fadibark1959.lbp_to_USD.models.Comment
import java.io.IOException

class SubmitCommentJob(
    val activity: DetailsActivity,
    val postId: String?
) {
    suspend operator fun invoke() {
        try {
            val text = activity.newComment.text.toString()

            // The message half of the pair is thrown away, so blank input such as "   " sends
            // nothing and shows nothing.
            val (isValid, _) = if (text.isNotBlank()) {
                true to "text is not blank"
            } else {
                false to "Cannot be empty"
            }

            if (isValid) {

                // postId must be non-null and numeric, or this throws; only IOException is
                // caught below.
                val comment = Comment(null, null, null, null, null, activity.newComment.text.toString(), postId!!.toInt(), activity.replyToCommentId)
                // isEditing alone picks the call, and the reply target comes from replyToCommentId
                // in both cases.
                if (!activity.isEditing) {
                    activity.marketplaceApi.createComment(comment)
                        .enqueue(androidx.appcompat.app.AppRetrofitCallback(activity, 0))
                } else {
                    // Editing also requires editedComment to be set.
                    activity.marketplaceApi.updateComment(activity.editedComment!!.first.toInt(), comment)
                        .enqueue(androidx.appcompat.app.AppRetrofitCallback(activity, 0))
                }
            }
        } catch (e: IOException) {
            Log.e("NETWORK ERROR", "Network request failed: ${e.message}")
        }


    }
}
