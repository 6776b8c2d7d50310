/*
 * Builds the news screen by binding activity_news by hand, then wires a notifications checkbox and
 * a tabbed pager. onCreate looks up five required child views in a fixed order and creates the
 * binding only when all of them exist; otherwise it throws, naming the first missing view. The
 * checkbox state comes from the "news" preferences, read through UserPreferences.contextRef (set
 * by MainActivity), and NewsToggleListener handles changes. A TabPagerAdapter feeds the ViewPager,
 * and the TabLayout is linked to that pager.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import valvadex.ai_fadibark1959.lbp_to_USD.IdRes;
import valvadex.ai_fadibark1959.lbp_to_USD.LayoutRes;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.ui.main.TabPagerAdapter;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.Reference;

public final class NewsActivity extends androidx.appcompat.app.AppCompatActivity {
    public static final int initialTab = 0;
    /**
     * Assigned only on the success path of onCreate.
     */
    public androidx.appcompat.widget.ActivityNewsBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; it becomes the content view only after every
        // required child is found.
        View root = this.getLayoutInflater().inflate(LayoutRes.activity_news, null, false);
        // viewId always holds the last id looked up, so the exception below names the first
        // missing view; for example, if tabs is absent it still holds IdRes.tabs.
        int viewId = IdRes.newsNotificationsCheckbox;
        CheckBox notificationsCheckbox = (CheckBox) ViewBindings.findChildViewById(root, viewId);
        if (notificationsCheckbox != null) {
            viewId = IdRes.newsToolbar;
            AppBarLayout toolbar = (AppBarLayout) ViewBindings.findChildViewById(root, viewId);
            if (toolbar != null) {
                viewId = IdRes.tabs;
                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(root, viewId);
                if (tabs != null) {
                    viewId = IdRes.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(root, viewId);
                    if (title != null) {
                        viewId = IdRes.view_pager;
                        ViewPager pager = (ViewPager) ViewBindings.findChildViewById(root, viewId);
                        if (pager != null) {
                            // The layout root must be a CoordinatorLayout, or this cast throws
                            // ClassCastException.
                            CoordinatorLayout rootLayout = (CoordinatorLayout) root;
                            this.binding = new androidx.appcompat.widget.ActivityNewsBinding(rootLayout, notificationsCheckbox, toolbar,
                                    tabs, title, pager);
                            this.setContentView(this.binding.root);

                            // Found again with findViewById; after setContentView this is the same
                            // view held in the binding.
                            CompoundButton notificationsToggle = (CheckBox) this.findViewById(IdRes.newsNotificationsCheckbox);
                            Reference<Context> contextRef = UserPreferences.contextRef;
                            Context context;
                            SharedPreferences newsPrefs;
                            if (contextRef != null && (context = contextRef.get()) != null) {
                                newsPrefs = context.getSharedPreferences("news", Context.MODE_PRIVATE);
                            } else {
                                newsPrefs = null;
                            }

                            // The checkbox defaults to checked both when the key is absent and
                            // when the weak context reference is null or cleared.
                            notificationsToggle.setChecked(newsPrefs != null
                                    ? newsPrefs.getBoolean("newsNotifications", true) : true);
                            notificationsToggle.setOnCheckedChangeListener(new NewsToggleListener());
                            androidx.fragment.app.FragmentManager fragmentManager = this.getSupportFragmentManager();
                            TabPagerAdapter adapter = new TabPagerAdapter(this, fragmentManager);
                            ViewPager viewPager = this.binding.viewPager;
                            viewPager.setAdapter(adapter);
                            TabLayout tabLayout = this.binding.tabs;
                            // setupWithViewPager creates one tab per adapter page and keeps tab
                            // selection and page in step.
                            tabLayout.setupWithViewPager(viewPager);
                            return;
                        }
                    }
                }
            }
        }

        // getResourceName returns the full "package:type/entry" name of the missing id.
        String message = "Missing required view with ID: "
                .concat(root.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }
}
