/*
 * Supplies the pager with one fragment per tab title and batches each pager update into a single
 * fragment transaction. The pager calls startUpdate, then instantiateItem and destroyItem for the
 * pages entering and leaving, then finishUpdate, which commits the shared transaction at once and
 * clears it. Leaving pages are detached rather than removed, so they stay in the fragment manager.
 * instantiateItem then finds them again by tag and reattaches them.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities.ui.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

public final class TabPagerAdapter extends PagerAdapter {

    public final FragmentManager fragmentManager;
    public final Context context;

    /**
     * Created by the first removal or instantiation of a pager update and reused by later ones, so
     * they share one transaction; finishUpdate commits it.
     */
    public FragmentTransaction currentTransaction = null;
    public Fragment currentPrimaryItem = null;

    public TabPagerAdapter(Context context,
                           @NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object fragmentToRemove){
        if (currentTransaction == null)
            currentTransaction = fragmentManager.beginTransaction();

        currentTransaction.detach((Fragment) fragmentToRemove);

        if (fragmentToRemove.equals(currentPrimaryItem))
            currentPrimaryItem = null;
    }

    public boolean isDirty = false;

    @Override
    public int getCount() {
        return TabTitles.tabTitles.length;
    }

    /**
     * Page 0 shows the breaking news, page 1 all news; a page's fragment is attached again when it
     * was only detached.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (currentTransaction == null)
            currentTransaction = fragmentManager.beginTransaction();
        // The container id in the tag keeps pages of different pagers apart; container id 7 and
        // position 1 give "news:7:1".
        String tag = "news:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            currentTransaction.attach(fragment);
        } else {
            // Position 0 gets the breaking news list and any other position gets the topics list.
            fragment = position == 0 ? new BreakingNewsFragment() : new TopicsFragment();
            currentTransaction.add(container.getId(), fragment, tag);
        }
        return fragment;
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (currentTransaction != null) {
            // Runs the queued adds, attaches and detaches synchronously and does not throw if the
            // activity state is already saved.
            currentTransaction.commitNowAllowingStateLoss();
            // Cleared so the next update starts a fresh transaction.
            currentTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TabTitles.tabTitles[position]);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        // The container id is part of every page tag and is the target of add, so a pager without
        // an id is rejected.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

}
