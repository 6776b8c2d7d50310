/*
 * Sends a like for one comment through the marketplace API, blocking until the reply arrives; a
 * comment with no id sends nothing.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import valvadex.ai_fadibark1959.lbp_to_USD.models.Comment
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.CommentAction
import java.io.IOException

class LikeCommentJob(val comment: Comment, val activity: DetailsActivity) {
    suspend operator fun invoke() {
        try {
            // execute runs the call synchronously on the current thread, and an IOException is
            // dropped without any log or retry.
            comment.id?.toInt()?.let { activity.marketplaceApi.likeComment(it, CommentAction("like"))?.execute() }


        } catch (e: IOException) {
        }
    }
}
