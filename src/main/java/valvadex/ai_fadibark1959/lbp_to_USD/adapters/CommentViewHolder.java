/*
 * Looks up the nine views of one comment row once per holder, so CommentAdapter only fills, shows
 * or hides them on each bind. Each lookup is checked with Intrinsics, which throws when the
 * inflated layout has no view with that id.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import valvadex.ai_fadibark1959.lbp_to_USD.IdRes;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder class for handling comment views .
 */
public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final TextView personNameText;
    public final TextView commentText;
    /**
     * CommentAdapter sets its image from the comment's liked state and gives it the like click
     * listener.
     */
    public final ImageView likeIcon;
    public final TextView likesText;
    public final TextView timeText;
    /**
     * Visible only on comments whose user differs from the stored user id; it carries the reply
     * click listener.
     */
    public final LinearLayout replyContainer;
    /**
     * Visible only on comments whose user matches the stored user id.
     */
    public final ImageView editIcon;
    /**
     * Visible when the comment has a replying_to id; its text names the user of the matching
     * comment.
     */
    public final TextView replyingToText;
    /**
     * Hidden for the last row of the list and shown for all the others.
     */
    public final View separatorView;

    public CommentViewHolder(@NonNull View itemView) {
        super(itemView);

        View personNameView = itemView.findViewById(IdRes.personNameTV);
        Intrinsics.checkNotNullExpressionValue(personNameView, "itemView.findViewById(R.id.personNameTV)");
        personNameText = (TextView)personNameView;

        View commentView = itemView.findViewById(IdRes.commentDescriptionTV);
        Intrinsics.checkNotNullExpressionValue(commentView, "itemView.findViewById(R.id.commentDescriptionTV)");
        commentText = (TextView)commentView;

        View likeView = itemView.findViewById(IdRes.likeIcon);
        Intrinsics.checkNotNullExpressionValue(likeView, "itemView.findViewById(R.id.likeIcon)");
        this.likeIcon = (ImageView)likeView;

        View likesView = itemView.findViewById(IdRes.numberOfLikeTV);
        Intrinsics.checkNotNullExpressionValue(likesView, "itemView.findViewById(R.id.numberOfLikeTV)");
        likesText = (TextView)likesView;

        View timeView = itemView.findViewById(IdRes.timeTV);
        Intrinsics.checkNotNullExpressionValue(timeView, "itemView.findViewById(R.id.timeTV)");
        timeText = (TextView)timeView;

        View replyView = itemView.findViewById(IdRes.replyContainer);
        Intrinsics.checkNotNullExpressionValue(replyView, "itemView.findViewById(R.id.replyContainer)");
        replyContainer = (LinearLayout)replyView;

        View editView = itemView.findViewById(IdRes.editCommentIcon);
        Intrinsics.checkNotNullExpressionValue(editView, "itemView.findViewById(R.id.editCommentIcon)");
        editIcon = (ImageView)editView;

        View replyingToView = itemView.findViewById(IdRes.replyingToTV);
        Intrinsics.checkNotNullExpressionValue(replyingToView, "itemView.findViewById(R.id.replyingToTV)");
        replyingToText = (TextView)replyingToView;

        View separator = itemView.findViewById(IdRes.separator);
        Intrinsics.checkNotNullExpressionValue(separator, "itemView.findViewById(R.id.separator)");
        separatorView = separator;

    }
}
