/*
 * Looks up the five text views of one post row once per holder. Each lookup is checked with
 * Intrinsics, so a missing id throws at creation rather than leaving a null field.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import valvadex.ai_fadibark1959.lbp_to_USD.IdRes;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder class for handling post views .
 */
public final class PostViewHolder extends RecyclerView.ViewHolder {
    public final TextView postTitleText;
    public final TextView postTimeText;
    public final TextView locationText;
    /**
     * PostAdapter fills it with the amount formatted through the usd_amount string, or null when
     * no context is reachable.
     */
    public final TextView priceText;
    /**
     * PostAdapter shows the buying string for "b", the selling string for "s" and empty text
     * otherwise.
     */
    public final TextView typeText;

    public PostViewHolder(@NonNull View itemView) {
        super(itemView);

        View titleView = itemView.findViewById(IdRes.postDescriptionTV);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.postDescriptionTV)");
        postTitleText = (TextView) titleView;
        View timeView = itemView.findViewById(IdRes.timeTV);
        Intrinsics.checkNotNullExpressionValue(timeView, "itemView.findViewById(R.id.timeTV)");
        postTimeText = (TextView) timeView;
        View locationView = itemView.findViewById(IdRes.locationTV);
        Intrinsics.checkNotNullExpressionValue(locationView, "itemView.findViewById(R.id.locationTV)");
        this.locationText = (TextView) locationView;
        View priceView = itemView.findViewById(IdRes.priceTV);
        Intrinsics.checkNotNullExpressionValue(priceView, "itemView.findViewById(R.id.priceTV)");
        priceText = (TextView) priceView;
        View typeView = itemView.findViewById(IdRes.typeTV);
        Intrinsics.checkNotNullExpressionValue(typeView, "itemView.findViewById(R.id.typeTV)");
        typeText = (TextView) typeView;
    }
}
