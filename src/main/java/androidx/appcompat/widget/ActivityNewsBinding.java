/*
 * Holds the news screen's views as final fields, filled once through the constructor and read
 * directly by whoever inflates the layout. No view is looked up or checked here, so a null passed
 * in stays null.
 */
package androidx.appcompat.widget;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The news screen's view binding: the root, the notifications checkbox, the app bar, the tabs, the
 * title and the pager.
 */
public final class ActivityNewsBinding {
    public final CoordinatorLayout root;
    public final CheckBox newsNotificationsCheckbox;
    public final AppBarLayout newsToolbar;
    public final TabLayout tabs;
    public final TextView title;
    public final ViewPager viewPager;

    /**
     * Every parameter has a distinct type, so an argument in the wrong place fails to compile.
     */
    public ActivityNewsBinding(CoordinatorLayout root, CheckBox newsNotificationsCheckbox, AppBarLayout newsToolbar,
                               TabLayout tabs, TextView title, ViewPager viewPager) {
        this.root = root;
        this.newsNotificationsCheckbox = newsNotificationsCheckbox;
        this.newsToolbar = newsToolbar;
        this.tabs = tabs;
        this.title = title;
        this.viewPager = viewPager;
    }
}
