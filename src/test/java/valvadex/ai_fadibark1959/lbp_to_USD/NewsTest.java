/*
 * Drives the news screens end to end under Robolectric: each test starts the app through
 * TestSupport, opens the news screen from the main screen's bottom bar, and reads what the
 * backend's seed data puts on screen. openNews, list and openArticle chain together, so a test
 * reaches an article only once the news screen is open and the breaking list has its adapter and
 * laid-out rows. Replies arrive on other threads, so every read that depends on one goes through
 * TestSupport.waitUntil, which keeps running the main looper until the view shows it.
 * OneSignal.tags is a class-level map shared by all tests, which is why the notification test
 * clears it before each step it checks.
 */
package valvadex.ai_fadibark1959.lbp_to_USD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valvadex.ai_fadibark1959.lbp_to_USD.activities.MainActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.NewsActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.ui.main.BreakingNewsFragment;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.ui.main.TopicsFragment;
import valvadex.ai_fadibark1959.lbp_to_USD.adapters.ArticleAdapter;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.ReadNewsArticleActivity;

/** The news jobs N1-N6 from the main screen's bottom bar, against the replacement backend's seed. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /** N1: the bar's news icon opens two tabs titled from TabTitles, each page its own fragment. */
    @Test
    public void newsScreenHasBreakingAndAllTabs() {
        NewsActivity news = openNews();
        TabLayout tabs = news.findViewById(IdRes.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Breaking news", tabs.getTabAt(0).getText().toString());
        assertEquals("All news", tabs.getTabAt(1).getText().toString());
        // page picks fragments by type from those the fragment manager holds, so these two checks
        // show that the pager made one of each.
        assertTrue(page(news, 0) instanceof BreakingNewsFragment);
        assertTrue(page(news, 1) instanceof TopicsFragment);
    }

    /** N2: the breaking tab lists the breaking articles, newest first, each row fully shown. */
    @Test
    public void breakingTabListsBreakingArticles() {
        RecyclerView list = list(openNews(), 0);
        ArticleAdapter adapter = (ArticleAdapter) list.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; list()
        // waited for laid-out children, so row 0 is there.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Parliament meets on the budget today", text(row, IdRes.articleTitle));
        assertEquals("2024-05-07 10:00", text(row, IdRes.articleTime));
        assertEquals("Demo News", text(row, IdRes.channelTV));
        for (int i = 0; i < 3; i++) {
            assertTrue(adapter.articles.get(i).getBreaking());
        }
    }

    /** N3: the second tab lists every article; only breaking ones show the label (kept in place). */
    @Test
    public void allTabListsEveryArticleWithTheBreakingLabelOnlyOnBreakingOnes() {
        NewsActivity news = openNews();
        ((TabLayout) news.findViewById(IdRes.tabs)).getTabAt(1).select();
        RecyclerView list = list(news, 1);
        assertEquals(6, list.getAdapter().getItemCount());
        // newest first: 6 and 4 are breaking, 5 is not
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.breakingTv).getVisibility());
        assertEquals("Bread price set by the economy ministry", text(list.findViewHolderForAdapterPosition(1).itemView, IdRes.articleTitle));
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(IdRes.breakingTv).getVisibility());
    }

    /** N4: a tap on a row opens the article screen, filled from news/{id}. */
    @Test
    public void tappingARowOpensTheArticle() {
        ReadNewsArticleActivity article = openArticle();
        assertEquals("Members meet this afternoon to discuss the draft budget and the exchange rate it uses.",
                text(article.getWindow().getDecorView(), IdRes.NewsTV));
        assertEquals("Demo News", text(article.getWindow().getDecorView(), IdRes.channelTV));
        assertEquals("2024-05-07 10:00", text(article.getWindow().getDecorView(), IdRes.articleTime));
    }

    /** N5: "Read on website" opens the article's link. */
    @Test
    public void readOnWebsiteOpensTheLink() {
        ReadNewsArticleActivity article = openArticle();
        article.findViewById(IdRes.readOnWebsiteBT).performClick();
        // getNextStartedActivity removes the intent it returns, so this is the intent the button
        // click started.
        Intent intent = shadowOf(article).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://news.example/articles/6", intent.getDataString());
    }

    /** N6: the checkbox starts checked, a change is saved and tagged, and the next visit restores it. */
    @Test
    public void notificationsToggleIsSavedTaggedAndRestored() {
        // Cleared first because the map outlives the test, and tags sent by earlier tests would
        // otherwise show up here.
        OneSignal.tags.clear();
        NewsActivity news = openNews();
        CheckBox box = news.findViewById(IdRes.newsNotificationsCheckbox);
        assertTrue(box.isChecked());
        // Opening the screen in its default checked state sends no tag.
        assertTrue(OneSignal.tags.isEmpty());
        box.performClick();
        assertEquals("false", OneSignal.tags.get("news"));
        // The stored flag is read with a default of true, so only a saved false passes.
        assertFalse(news.getSharedPreferences("news", 0).getBoolean("newsNotifications", true));

        OneSignal.tags.clear();
        // A fresh NewsActivity is built directly rather than through the main screen, so the
        // stored preferences stay as the first visit left them.
        NewsActivity again = Robolectric.buildActivity(NewsActivity.class).setup().get();
        assertFalse(((CheckBox) again.findViewById(IdRes.newsNotificationsCheckbox)).isChecked());
        // restoring the state is no change: nothing is sent
        assertTrue(OneSignal.tags.isEmpty());
    }

    /** Only a press and release within 10 px on both axes is a tap; a drag scrolls and opens nothing. */
    @Test
    public void dragOnTheListOpensNothing() {
        NewsActivity news = openNews();
        RecyclerView list = list(news, 0);
        View row = list.getChildAt(0);
        // Row coordinates are relative to the list, which is where the events are dispatched; 20
        // px in keeps the touch inside the first row.
        float x = row.getLeft() + 20, y = row.getTop() + 20;
        // A 10 px move on x with none on y already counts as too far for a tap, so the tap limit
        // lies below 10; the next gesture, 30 px on y, is a plain drag.
        touch(list, x, y, x + 10, y);
        touch(list, x, y, x, y + 30);
        // Null means neither gesture started any activity.
        assertNull(shadowOf(news).getNextStartedActivity());
    }

    /** An unknown article (404) leaves the article screen as it was, the website button unwired. */
    @Test
    public void unknownArticleLeavesTheScreenUnfilled() {
        TestSupport.startApp();
        // No article has id 999, so the backend answers 404.
        Intent intent = new Intent().putExtra("id", "999");
        ReadNewsArticleActivity article = Robolectric.buildActivity(ReadNewsArticleActivity.class, intent).setup().get();
        // The backend's log lines build up across tests, but within these tests only this one asks
        // for 999.
        TestSupport.waitUntil(() -> TestSupport.backend().log().contains("GET /api/news/999 -> 404"));
        // The looper then runs for 300 ms more, so a reply handled late would have reached the
        // views before they are read.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            TestSupport.idle();
        }
        // The title keeps the text it had before any reply.
        assertEquals("Loading…", text(article.getWindow().getDecorView(), IdRes.articleTitle));
        article.findViewById(IdRes.readOnWebsiteBT).performClick();
        assertNull(shadowOf(article).getNextStartedActivity());
    }

    /**
     * Starts the app fresh, taps the news icon and builds the NewsActivity that the click started;
     * openNext fails the test if anything else was started.
     */
    private static NewsActivity openNews() {
        MainActivity main = TestSupport.startApp().get();
        main.findViewById(IdRes.iconNewsIV).performClick();
        return TestSupport.openNext(main, NewsActivity.class);
    }

    /** Taps the first breaking article and opens the screen it starts, once the article is shown. */
    private static ReadNewsArticleActivity openArticle() {
        NewsActivity news = openNews();
        RecyclerView list = list(news, 0);
        View row = list.getChildAt(0);
        float x = row.getLeft() + 20, y = row.getTop() + 20;
        // A 3 px move on each axis stays a tap, unlike the 10 px and 30 px moves in
        // dragOnTheListOpensNothing.
        touch(list, x, y, x + 3, y + 3);
        ReadNewsArticleActivity article = TestSupport.openNext(news, ReadNewsArticleActivity.class);
        // The article's text comes from a reply, so the screen is returned only after its title
        // has been filled.
        TestSupport.waitUntil(() -> "Parliament meets on the budget today".equals(
                text(article.getWindow().getDecorView(), IdRes.articleTitle)));
        return article;
    }

    /** The fragment the pager made for the page: 0 breaking news, 1 all news. */
    private static Fragment page(NewsActivity news, int position) {
        for (Fragment fragment : news.getSupportFragmentManager().getFragments()) {
            // Compares two booleans: position 0 wants the BreakingNewsFragment, and any other
            // position wants the first fragment that is not one, so positions 1 and 5 both give
            // the all-news page.
            if (fragment instanceof BreakingNewsFragment == (position == 0)) {
                return fragment;
            }
        }
        // Reached when the manager holds no matching fragment, for example before the pager has
        // created its pages.
        throw new AssertionError("no page " + position);
    }

    /** The page's list, once its reply has set the adapter and the rows are laid out. */
    private static RecyclerView list(NewsActivity news, int position) {
        Fragment fragment = page(news, position);
        // Both fragment types expose their RecyclerView through getNewsRecycler; a fragment of any
        // other type would fail the cast.
        RecyclerView list = fragment instanceof BreakingNewsFragment
                ? ((BreakingNewsFragment) fragment).getNewsRecycler()
                : ((TopicsFragment) fragment).getNewsRecycler();
        // The adapter is set when the page's reply arrives, and children appear only after layout,
        // so the wait covers both.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    private static void touch(RecyclerView list, float downX, float downY, float upX, float upY) {
        // Both events share one down time, and the release comes 50 ms later, making it a quick
        // press.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, downX, downY, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, upX, upY, 0);
        // The events go to the list itself, so the list's own touch handling decides between tap
        // and scroll.
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        // Obtained events are returned to the pool once they have been dispatched.
        down.recycle();
        up.recycle();
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if the
        // root has no view with that id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
