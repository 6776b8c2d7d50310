package androidx.recyclerview.widget;

import android.view.MotionEvent;

/**
 * Bridge: RecyclerView.OnItemTouchListener as the app names it: c = onInterceptTouchEvent,
 * a = onTouchEvent, b = onRequestDisallowInterceptTouchEvent.
 */
public interface r0 extends RecyclerView.OnItemTouchListener {
    void a(RecyclerView recyclerView, MotionEvent event);

    void b();

    boolean c(RecyclerView recyclerView, MotionEvent event);

    @Override
    default boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return c(recyclerView, event);
    }

    @Override
    default void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        a(recyclerView, event);
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        b();
    }
}
