package androidx.recyclerview.widget;

import android.view.View;

/**
 * Bridge: RecyclerView.ViewHolder as the app's Java holders extend it; a is itemView.
 */
public abstract class e1 extends RecyclerView.ViewHolder {
    public final View a;

    public e1(View itemView) {
        super(itemView);
        a = itemView;
    }
}
