package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * Bridge: RecyclerView.Adapter as the app's Java adapters extend it: d(parent) creates a holder,
 * c(holder, position) binds it, a() counts the items.
 */
public abstract class g0 extends RecyclerView.Adapter<e1> {
    public abstract e1 d(RecyclerView parent);

    public abstract void c(e1 holder, int position);

    public abstract int a();

    @Override
    public final e1 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d((RecyclerView) parent);
    }

    @Override
    public final void onBindViewHolder(e1 holder, int position) {
        c(holder, position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }
}
