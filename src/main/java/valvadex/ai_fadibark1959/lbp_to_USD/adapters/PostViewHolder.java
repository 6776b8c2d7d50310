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
    public final TextView priceText;
    public final TextView typeText;

    /**
     * Looks up the five views once. The ids come from post_design, which PostAdapter inflates.
     * postTitleText is read from postDescriptionTV, and PostAdapter writes the post title into it.
     */
    public PostViewHolder(@NonNull View itemView) {
        super(itemView);

        View view = itemView.findViewById(IdRes.postDescriptionTV);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.postDescriptionTV)");
        postTitleText = (TextView) view;
        View view1 = itemView.findViewById(IdRes.timeTV);
        Intrinsics.checkNotNullExpressionValue(view1, "itemView.findViewById(R.id.timeTV)");
        postTimeText = (TextView) view1;
        View view2 = itemView.findViewById(IdRes.locationTV);
        Intrinsics.checkNotNullExpressionValue(view2, "itemView.findViewById(R.id.locationTV)");
        this.locationText = (TextView) view2;
        View view3 = itemView.findViewById(IdRes.priceTV);
        Intrinsics.checkNotNullExpressionValue(view3, "itemView.findViewById(R.id.priceTV)");
        priceText = (TextView) view3;
        View view4 = itemView.findViewById(IdRes.typeTV);
        Intrinsics.checkNotNullExpressionValue(view4, "itemView.findViewById(R.id.typeTV)");
        typeText = (TextView) view4;
    }
}
