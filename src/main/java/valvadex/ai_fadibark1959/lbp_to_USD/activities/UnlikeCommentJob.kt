/*
 * Sends an unlike for one comment, blocking until the reply arrives; a comment with no id sends
 * nothing.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import valvadex.ai_fadibark1959.lbp_to_USD.models.Comment
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.CommentAction
import java.io.IOException

class UnlikeCommentJob(val comment: Comment, val activity: DetailsActivity) {
    suspend operator fun invoke() {
        try {
            // This uses the same likeComment call as liking, with only the action text changed,
            // and an IOException is dropped silently.
            comment.id?.toInt()?.let { activity.marketplaceApi.likeComment(it, CommentAction("unlike"))?.execute() }

        } catch (e: IOException) {
        }
    }
}
