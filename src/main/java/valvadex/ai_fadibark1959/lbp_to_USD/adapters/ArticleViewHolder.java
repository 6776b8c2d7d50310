/*
 * Looks up the four text views of one article row once, when the holder is created, so binding a
 * row only sets text and visibility. Each lookup is checked with Intrinsics, which throws if the
 * layout lacks that id instead of leaving a null field.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import valvadex.ai_fadibark1959.lbp_to_USD.IdRes;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder class for handling article views .
 */
public final class ArticleViewHolder extends RecyclerView.ViewHolder {
    public final TextView articleTitleText;
    public final TextView articleTimeText;
    public final TextView channelText;
    /**
     * ArticleAdapter makes it visible or invisible from the article's breaking flag; INVISIBLE
     * keeps its space in the row.
     */
    public final TextView breakingLabel;

    public ArticleViewHolder(@NonNull View itemView) {
        super(itemView);

        View titleView = itemView.findViewById(IdRes.articleTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.articleTitle)");
        articleTitleText = (TextView) titleView;
        View timeView = itemView.findViewById(IdRes.articleTime);
        Intrinsics.checkNotNullExpressionValue(timeView, "itemView.findViewById(R.id.articleTime)");
        articleTimeText = (TextView) timeView;
        View channelView = itemView.findViewById(IdRes.channelTV);
        Intrinsics.checkNotNullExpressionValue(channelView, "itemView.findViewById(R.id.channelTV)");
        channelText = (TextView) channelView;
        View breakingView = itemView.findViewById(IdRes.breakingTv);
        Intrinsics.checkNotNullExpressionValue(breakingView, "itemView.findViewById(R.id.breakingTv)");
        breakingLabel = (TextView) breakingView;
    }
}
