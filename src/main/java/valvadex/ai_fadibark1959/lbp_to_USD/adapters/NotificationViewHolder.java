/*
 * Holds the single text view of a notification row, looked up once per holder. The Intrinsics
 * check throws when the layout has no view with that id.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import valvadex.ai_fadibark1959.lbp_to_USD.IdRes;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final TextView descriptionText;

    public NotificationViewHolder(@NonNull View itemView) {
        super(itemView);

        View view = itemView.findViewById(IdRes.notifcationDescriptionTV);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.\u2026notifcationDescriptionTV)");
        this.descriptionText = (TextView)view;
    }
}
