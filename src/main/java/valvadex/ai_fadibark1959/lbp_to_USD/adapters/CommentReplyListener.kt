/*
 * Puts the details screen into edit mode for an existing comment when clicked. It copies the
 * comment's text into the input field, focuses it and shows the keyboard.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.adapters

import android.content.Context
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager

import valvadex.ai_fadibark1959.lbp_to_USD.activities.DetailsActivity
import valvadex.ai_fadibark1959.lbp_to_USD.models.Comment

class CommentReplyListener(
    val owner: CommentAdapter,
    val commentItem: Comment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        (owner.editListener as DetailsActivity).apply {
            newComment.text = Editable.Factory.getInstance().newEditable(commentItem.text)
            newComment.requestFocus()
            isEditing = true
            // Clears any pending reply target while an edit is active.
            replyToCommentId = null
            // Stores the comment id with its adapter position. The id must be non-null, or `!!`
            // throws.
            editedComment = Pair(commentItem.id!!,index)

            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.showSoftInput(newComment, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
