/*
 * Handles clicks whose meaning depends on mode, which also decides what the four untyped slots are
 * cast to. Login checks that the email is non-blank and queues a LoginRequest from the IO
 * dispatcher. Liking reads a JSON int list kept under likedComments in the "user" preferences,
 * toggles this comment's id and saves the list. Only after that does it adjust the icon and count
 * and start a like or unlike job on the DetailsActivity's scope.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.EditText
import android.widget.TextView
import valvadex.ai_fadibark1959.lbp_to_USD.DrawableRes
import valvadex.ai_fadibark1959.lbp_to_USD.EditTextWithClickIcon
import valvadex.ai_fadibark1959.lbp_to_USD.adapters.CommentViewHolder
import valvadex.ai_fadibark1959.lbp_to_USD.adapters.LikeListener
import valvadex.ai_fadibark1959.lbp_to_USD.models.Comment
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.LoginRequest
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Click listener shared by the login button and the comment like buttons.
 *
 * [mode] selects the behaviour:
 *  - 0: login button – validates the email field, then launches [loginCoroutine]
 *  - otherwise: like button – adds or removes the comment id (from [data1]) in the
 *           liked-comments list in SharedPreferences and launches a background
 *           coroutine on the DetailsActivity's lifecycle scope.
 */
class LoginAndLikeClickListener(
    val data: Any?,
    val data1: Any?,
    val data2: Any?,
    val data3: Any?,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // For login the slot order is email field, password field, activity, error view;
                // any other order fails with ClassCastException.
                val emailField = data as EditText
                val passwordField = data1 as EditTextWithClickIcon
                val loginActivity = data2 as LogInActivity
                val errorTextView = data3 as TextView

                // Only the email is checked; whitespace counts as blank, so "  " shows "Cannot be
                // empty", and an empty password is still sent.
                val validation = if (emailField.text.toString().isNotBlank()) {
                    Pair(true, "text is not blank")
                } else {
                    Pair(false, "Cannot be empty")
                }
                if (validation.first) {
                    val loginRequest = LoginRequest(
                        emailField.text.toString(),
                        passwordField.text.toString()
                    )
                    // loginCoroutine only enqueues, so this background launch just builds and
                    // queues the call; the reply arrives through ApiCallback.
                    GlobalScope.launch(Dispatchers.IO) { loginCoroutine(loginActivity, loginRequest, errorTextView) }
                } else {
                    errorTextView.text = validation.second
                }
            }
            else -> {
                // Like buttons pass UserPreferences, Comment, CommentViewHolder and LikeListener, in
                // that order.
                val preferences = data as UserPreferences
                val comment = data1 as Comment
                val commentHolder = data2 as CommentViewHolder
                val likeListener = data3 as LikeListener

                // The stored liked state, not the current icon, decides whether this click unlikes
                // or likes.
                val isLiked = preferences.isCommentLiked(comment.id)
                val gson = preferences.gson
                val likeCountTextView = commentHolder.likesText
                val likeIconImageView = commentHolder.likeIcon

                if (isLiked) {
                    // If the context reference is gone, sharedPref and editor are null: the JSON
                    // is null, Gson returns null for it, and the list starts empty, so nothing is
                    // saved.
                    val context = UserPreferences.contextRef?.get()
                    val sharedPref: SharedPreferences? = context?.getSharedPreferences("user", Context.MODE_PRIVATE)
                    val likedCommentsJson = sharedPref?.getString("likedComments", null)
                    val editor = sharedPref?.edit()
                    val likedCommentsList: MutableList<Int> =
                        gson.fromJson(likedCommentsJson, object : TypeToken<List<Int>>() {}.type) ?: ArrayList()
                    // remove drops only the first matching id and returns false if it is absent,
                    // for example with no context, so nothing below runs.
                    val isRemoved = likedCommentsList.remove(comment.id)
                    val likedCommentsJsonUpdated = gson.toJson(likedCommentsList)
                    editor?.putString("likedComments", likedCommentsJsonUpdated)
                    // When nothing was removed, the editor also clears the whole "user" file;
                    // Android performs clear() before queued puts, so only the rewritten list
                    // survives.
                    if (isRemoved) editor?.apply() else editor?.clear()?.apply()

                    if (isRemoved) {
                        likeIconImageView.setImageResource(DrawableRes.unliked_state)
                        // The label must hold a plain integer; "12" becomes "11" here.
                        val currentLikes = likeCountTextView.text.toString().toInt()
                        likeCountTextView.text = (currentLikes - 1).toString()

                        // The like listener must be a DetailsActivity, whose lifecycle scope
                        // cancels the job if the screen is destroyed.
                        val activity = likeListener as DetailsActivity
                        activity.lifecycleScope.launch(Dispatchers.Default) {
                            UnlikeCommentJob(comment, activity)()
                        }
                    }
                } else {
                    val context = UserPreferences.contextRef?.get()
                    val sharedPref: SharedPreferences? = context?.getSharedPreferences("user", Context.MODE_PRIVATE)
                    val likedCommentsJson = sharedPref?.getString("likedComments", null)
                    val editor = sharedPref?.edit()
                    val likedCommentsList: MutableList<Int> =
                        gson.fromJson(likedCommentsJson, object : TypeToken<List<Int>>() {}.type) ?: ArrayList()
                    // A list's add always returns true, so the id is appended even if already
                    // present, and the UI and job below always run, with or without a context to
                    // save to.
                    val isAdded = likedCommentsList.add(comment.id!!)
                    val likedCommentsJsonUpdated = gson.toJson(likedCommentsList)
                    editor?.putString("likedComments", likedCommentsJsonUpdated)
                    if (isAdded) editor?.apply() else editor?.clear()?.apply()

                    if (isAdded) {
                        likeIconImageView.setImageResource(DrawableRes.liked_state)
                        val currentLikes = likeCountTextView.text.toString().toInt()
                        likeCountTextView.text = (currentLikes + 1).toString()

                        val activity = likeListener as DetailsActivity
                        activity.lifecycleScope.launch(Dispatchers.Default) {
                            LikeCommentJob(comment, activity)()
                        }
                    }
                }
            }
        }
    }
}
