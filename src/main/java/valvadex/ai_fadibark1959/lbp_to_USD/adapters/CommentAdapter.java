package valvadex.ai_fadibark1959.lbp_to_USD.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import valvadex.ai_fadibark1959.lbp_to_USD.DrawableRes;
import valvadex.ai_fadibark1959.lbp_to_USD.LayoutRes;
import valvadex.ai_fadibark1959.lbp_to_USD.StringRes;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.ClickActionListener;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.DetailsActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.LoginAndLikeClickListener;
import valvadex.ai_fadibark1959.lbp_to_USD.models.Comment;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.Reference;
import java.util.List;
import java.util.ListIterator;

/**
 * CommentAdapter class responsible for managing and displaying a list of comments.
 *
 * This adapter interacts with CommentViewHolder to populate the RecyclerView with comment data,
 * and handles like, edit, and reply interactions through their respective listeners.
 */
public final  class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not final, unlike the listeners, so the list can be replaced. getItemCount() and
     * onBindViewHolder read it on every call.
     */
    public List<Comment> comments;
    public final LikeListener likeListener;
    public final EditListener editListener;
    public final ReplyListener replyListener;

    // Called when RecyclerView needs a new ViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.comments_design, parent,
                false);
        return new CommentViewHolder(view);
    }

    // Called when RecyclerView wants to show data at specific position
    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Cast the generic ViewHolder to our custom CommentViewHolder
        CommentViewHolder commentHolder = (CommentViewHolder) holder;
        // Get the comment data for the current position
        Comment comment = comments.get(position);

        // Read once per bind. The edit-icon check and the reply-container check both compare
        // against its user id.
        UserPreferences appState = com.google.firebase.perf.logging.UserPreferencesAccessor.get();


        // Find the last comment that this comment replies to
        Comment repliedComment = null;
        // Scans the whole list from the end for every bound row, so each bind costs time in
        // proportion to the list size. If several candidates match, the one nearest the end wins.
        ListIterator<Comment> iterator = comments.listIterator(comments.size());
        while (iterator.hasPrevious()) {
            Comment candidate = iterator.previous();
            if (Intrinsics.areEqual(candidate.getId(), comment.getReplying_to())) {
                repliedComment = candidate;
                break;
            }
        }
        // Null when no candidate in the list matched.
        String repliedUserName = repliedComment != null ? repliedComment.getUser_name() : null;

        // Bind  data to views
        String text = comment.getText();
        commentHolder.commentText.setText(text);

        String userName = comment.getUser_name();
        commentHolder.personNameText.setText(userName);

        String date = comment.getDate();
        commentHolder.timeText.setText(date);

        int likes = comment.getLikes();
        String likesStr = String.valueOf(likes);
        commentHolder.likesText.setText(likesStr);

        // Hide separator for last item
        int separatorVisibility = (position == comments.size() - 1) ? View.GONE : View.VISIBLE;
        commentHolder.separatorView.setVisibility(separatorVisibility);

        // Show edit icon only for current user's comments
        int editIconVisibility = Intrinsics.areEqual(comment.getUser(), appState.getUserId()) ? View.VISIBLE : View.GONE;
        commentHolder.editIcon.setVisibility(editIconVisibility);

        // Show reply indicator if this is a reply to another comment
        int replyingToVisibility = (comment.getReplying_to() != null) ? View.VISIBLE : View.GONE;
        commentHolder.replyingToText.setVisibility(replyingToVisibility);

        // Show reply option only for other users' comments
        int replyContainerVisibility = (!Intrinsics.areEqual(comment.getUser(), appState.getUserId())) ? View.VISIBLE : View.GONE;
        commentHolder.replyContainer.setVisibility(replyContainerVisibility);

        // Set the reply indicator text if a context is available
        String replyText = null;
        // The reference may be unset, or its Context may have been cleared. In either case
        // replyText stays null and the indicator is left without text.
        Reference<Context> contextRef = UserPreferences.contextRef;
        if (contextRef != null) {
            Context context = contextRef.get();
            if (context != null)
                replyText = context.getString(StringRes.replying_to, repliedUserName);
        }

        commentHolder.replyingToText.setText(replyText);

        // Set the correct like icon based on current state
        Integer commentId = comment.getId();
        Intrinsics.checkNotNull(commentId);
        int likeIconRes = appState.isCommentLiked(commentId) ? DrawableRes.liked_state: DrawableRes.unliked_state;

        commentHolder.likeIcon.setImageResource(likeIconRes);
        // setOnClickListener replaces the previous listener, so a recycled row always acts on the
        // comment it was last bound to.
        commentHolder.likeIcon.setOnClickListener(new LoginAndLikeClickListener(appState, comment, commentHolder, likeListener, 1));

        // Set up listeners for edit & reply actions
        commentHolder.editIcon.setOnClickListener(new CommentReplyListener(this, comment, position));

        // Here the code 2 is passed with the adapter first and the comment second.
        // NotificationAdapter passes 3 with the item first and the adapter second.
        commentHolder.replyContainer.setOnClickListener(new ClickActionListener(2,this, comment));
    }

    // Returns total number of comments in the list
    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Each listener parameter is typed as DetailsActivity, so only that activity can supply them.
     * They are stored under the narrower listener interfaces.
     */
    public CommentAdapter(List<Comment> comments, @NonNull DetailsActivity likeBtnClickListener,@NonNull DetailsActivity onCommentEdit,
                          @NonNull DetailsActivity onCommentReply) {
        this.comments = comments;
        this.likeListener = likeBtnClickListener;
        this.editListener = onCommentEdit;
        this.replyListener = onCommentReply;
    }
}
