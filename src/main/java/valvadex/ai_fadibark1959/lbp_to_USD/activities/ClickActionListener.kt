/*
 * Turns taps on the post detail, comment, notification and news screens into their actions, and
 * which one runs depends on the integer action code passed to the constructor. A click on a post's
 * detail screen either submits a comment in the background (0) or opens a contact dialog for the
 * post's phone number (1). Other clicks start a reply to a comment (2), open the post a
 * notification refers to (3), or open a news article's link in a viewer app (any other code). The
 * owner and item fields carry the screen objects for that action, so each code must be built with
 * the types its branch casts to.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import valvadex.ai_fadibark1959.lbp_to_USD.R
import valvadex.ai_fadibark1959.lbp_to_USD.adapters.CommentAdapter
import valvadex.ai_fadibark1959.lbp_to_USD.adapters.NotificationAdapter
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.ContactActionListener
import valvadex.ai_fadibark1959.lbp_to_USD.models.Comment
import valvadex.ai_fadibark1959.lbp_to_USD.models.NewsArticle
import valvadex.ai_fadibark1959.lbp_to_USD.models.Notification
import valvadex.ai_fadibark1959.lbp_to_USD.models.Post
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// action selects what a click does; owner and item carry the objects that action works on.
class ClickActionListener(
    val action: Int,
    val owner: Any,
    val item: Any,
) : View.OnClickListener {
    /**
     * The post goes into item and the activity into owner, the reverse of the parameter order,
     * because action 1 reads them that way.
     */
    constructor(post: Post, detailsActivity: DetailsActivity) : this(1, detailsActivity, post)

    override fun onClick(v: View?) {
        // Each action casts owner and item to fixed types, so an action paired with other objects
        // throws ClassCastException on click.
        when (this.action) {
            // The item here is the post id string, and the comment is submitted by
            // SubmitCommentJob with that id and the activity.
            0 -> {
                val activity = this.owner as DetailsActivity
                val id = item as String
                // Dispatchers.Default runs the job off the main thread, so the click handler
                // returns at once and does not wait for the submission.
                activity.lifecycleScope.launch(Dispatchers.Default) {
                    SubmitCommentJob(activity, id).invoke()
                }
            }
            1 -> {
                val activity = this.owner as DetailsActivity
                val post = item as Post
                // The state object is built around the post's contact phone, and its dialog is
                // assigned right after, before any getDialog call reads it.
                val chatDialog = androidx.work.impl.model.ContactDialogState(post.contact_phone)
                chatDialog.dialog = Dialog(activity)
                chatDialog.getDialog().setContentView(R.layout.dialog_chat)
                val window: Window? = chatDialog.getDialog().window
                if (window != null) {
                    // The dialog is stretched to full screen width, and its height wraps the
                    // content; if there is no window, the default size is kept.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                chatDialog.getDialog().show()
                // The three buttons share one dialog state and are told apart only by the mode
                // given to ContactActionListener: 0, 1 and 2.
                chatDialog.getDialog().findViewById<Button>(R.id.chatWhatsappBT).setOnClickListener(
                    ContactActionListener(
                        activity,
                        chatDialog,
                        0
                    )
                )
                chatDialog.getDialog().findViewById<Button>(R.id.callNumberBT).setOnClickListener(
                    ContactActionListener(
                        activity,
                        chatDialog,
                        1
                    )
                )
                chatDialog.getDialog().findViewById<Button>(R.id.addNumberBT).setOnClickListener(
                    ContactActionListener(
                        activity,
                        chatDialog,
                        2
                    )
                )
            }
            2 -> {
                val adapter = this.owner as CommentAdapter
                val comment = item as Comment
                // The adapter's reply listener is the DetailsActivity that holds the input.
                val activity = adapter.replyListener as DetailsActivity
                // Any draft text is cleared, and the hint names the user being answered, so the
                // field shows whose comment is being replied to.
                activity.newComment.text.clear()
                activity.newComment.requestFocus()
                activity.newComment.hint = activity.getString(R.string.replying_to, comment.user_name)
                // The reply target is stored on the activity, so later code on that screen can
                // read which comment is being answered.
                activity.replyToCommentId = comment.id
                val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT asks for the keyboard on the focused input, and the system may
                // decline that request.
                manager.showSoftInput(activity.newComment, InputMethodManager.SHOW_IMPLICIT)
            }
            3 -> {
                // For this action the roles are swapped: owner is the Notification and item is the
                // adapter that holds the navigation helper.
                val notification = this.owner as Notification
                val notificationAdapter = item as NotificationAdapter
                val postId = notification.referenced_post
                // A notification with no referenced post makes the click do nothing.
                if (postId != null) {
                    notificationAdapter.navigationHelper.navigateTo(
                        DetailsActivity::class.java,
                        true,
                        hashMapOf<String, Any>(
                            "id" to postId
                        )
                    )
                }
            }
            else -> {
                // Any action other than 0 to 3 lands here.
                val router = this.owner as NavigationHelper
                val newsArticle = item as NewsArticle
                val link = newsArticle.link
                // The article link is opened with ACTION_VIEW, so the system picks an app, such as
                // a browser, to show it.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(link)
                }
                ContextCompat.startActivity(router.activity, intent, null)
            }
        }
    }
}
