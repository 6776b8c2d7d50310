package androidx.viewpager.widget;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Bridge: PagerAdapter as the app's fragment pager extends it: a(fragment) is called when a page's
 * fragment is destroyed, c(container) when an update starts.
 */
public abstract class a extends PagerAdapter {
    public abstract void a(Fragment fragment);

    public abstract void c(ViewGroup container);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a((Fragment) object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        c(container);
    }
}
