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
    public final ImageView likeIcon;
    public final TextView likesText;
    public final TextView timeText;
    public final LinearLayout replyContainer;
    public final ImageView editIcon;
    public final TextView replyingToText;
    public final View separatorView;

    /**
     * Every child view is looked up once, when the holder is created, so binding a row only sets
     * text, icons and visibility. Each id must exist in comments_design, which CommentAdapter
     * inflates. The casts throw ClassCastException if a view has a different type.
     */
    public CommentViewHolder(@NonNull View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(IdRes.personNameTV);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.personNameTV)");
        personNameText = (TextView)findViewById;

        View view1 = itemView.findViewById(IdRes.commentDescriptionTV);
        Intrinsics.checkNotNullExpressionValue(view1, "itemView.findViewById(R.id.commentDescriptionTV)");
        commentText = (TextView)view1;

        View view2 = itemView.findViewById(IdRes.likeIcon);
        Intrinsics.checkNotNullExpressionValue(view2, "itemView.findViewById(R.id.likeIcon)");
        this.likeIcon = (ImageView)view2;

        View view3 = itemView.findViewById(IdRes.numberOfLikeTV);
        Intrinsics.checkNotNullExpressionValue(view3, "itemView.findViewById(R.id.numberOfLikeTV)");
        likesText = (TextView)view3;

        View view4 = itemView.findViewById(IdRes.timeTV);
        Intrinsics.checkNotNullExpressionValue(view4, "itemView.findViewById(R.id.timeTV)");
        timeText = (TextView)view4;

        View view5 = itemView.findViewById(IdRes.replyContainer);
        Intrinsics.checkNotNullExpressionValue(view5, "itemView.findViewById(R.id.replyContainer)");
        replyContainer = (LinearLayout)view5;

        View view6 = itemView.findViewById(IdRes.editCommentIcon);
        Intrinsics.checkNotNullExpressionValue(view6, "itemView.findViewById(R.id.editCommentIcon)");
        editIcon = (ImageView)view6;

        View view7 = itemView.findViewById(IdRes.replyingToTV);
        Intrinsics.checkNotNullExpressionValue(view7, "itemView.findViewById(R.id.replyingToTV)");
        replyingToText = (TextView)view7;

        View view8 = itemView.findViewById(IdRes.separator);
        Intrinsics.checkNotNullExpressionValue(view8, "itemView.findViewById(R.id.separator)");
        // Kept as a plain View because only its visibility is changed.
        separatorView = view8;

    }
}
