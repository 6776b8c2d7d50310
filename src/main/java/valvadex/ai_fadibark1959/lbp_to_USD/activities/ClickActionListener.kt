package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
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

// tag selects the click action; event and source carry the objects that action works on.
class ClickActionListener(
    val tag: Int,
    val event: Any,
    val source: Any,
) : View.OnClickListener {
    /**
     * The post goes into source and the activity into event, the reverse of the parameter order,
     * because tag 1 reads them that way.
     */
    constructor(post: Post, detailsActivity: DetailsActivity) : this(1, detailsActivity, post)

    override fun onClick(v: View?) {
        val object2: Any = this.source
        // Each tag casts event and source to fixed types, so a tag paired with other objects
        // throws ClassCastException on click.
        when (this.tag) {
            0 -> {
                val activity = this.event as DetailsActivity
                val id = object2 as String
                // Runs in the activity's lifecycle scope, so the job is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.Default) {
                    SubmitCommentJob(activity, id).invoke()
                }
            }
            1 -> {
                val activity = this.event as DetailsActivity
                val post = object2 as Post
                val chatDialog = androidx.work.impl.model.ContactDialogState(post.contact_phone)
                chatDialog.dialog = Dialog(activity)
                // The buttons below are looked up only after setContentView, since the dialog has
                // no such views before it.
                chatDialog.getDialog().setContentView(R.layout.dialog_chat)
                val window: Window? = chatDialog.getDialog().window
                if (window != null) {
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    window.setLayout(-1, -2)
                }
                chatDialog.getDialog().show()
                (chatDialog.getDialog().findViewById<View>(R.id.chatWhatsappBT) as Button).setOnClickListener(
                    ContactActionListener(
                        activity,
                        chatDialog,
                        0
                    )
                )
                (chatDialog.getDialog().findViewById<View>(R.id.callNumberBT) as Button).setOnClickListener(
                    ContactActionListener(
                        activity,
                        chatDialog,
                        1
                    )
                )
                (chatDialog.getDialog().findViewById<View>(R.id.addNumberBT) as Button).setOnClickListener(
                    ContactActionListener(
                        activity,
                        chatDialog,
                        2
                    )
                )
            }
            2 -> {
                val adapter = this.event as CommentAdapter
                val comment = object2 as Comment
                // The adapter's reply listener is the DetailsActivity that holds the input.
                val item = adapter.replyListener as DetailsActivity
                item.newComment.text.clear()
                item.newComment.requestFocus()
                item.newComment.hint = item.getString(R.string.replying_to, comment.user_name)
                // Keeps the id of the comment being answered; the hint shows its author's name.
                item.selectedIndex = comment.id
                val manager = item.getSystemService("input_method") as InputMethodManager
                // Flag 1 is SHOW_IMPLICIT.
                manager.showSoftInput(item.newComment, 1)
            }
            3 -> {
                val notification = this.event as Notification
                val notificationAdapter = object2 as NotificationAdapter
                val postId = notification.referenced_post
                // A notification with no referenced post does nothing on click.
                if (postId != null) {
                    notificationAdapter.appHelper.navigateTo(
                        DetailsActivity::class.java,
                        true,
                        hashMapOf<String, Any>(
                            "id" to postId
                        )
                    )
                }
            }
            else -> {
                // Any tag other than 0 to 3 lands here.
                val router = this.event as NavigationHelper
                val newsArticle = object2 as NewsArticle
                val text = newsArticle.link
                val intent = Intent("android.intent.action.VIEW").apply {
                    data = Uri.parse(text)
                }
                // If no app handles the link as a VIEW intent, startActivity throws
                // ActivityNotFoundException.
                ContextCompat.startActivity(router.activity, intent, null)
            }
        }
    }
}
