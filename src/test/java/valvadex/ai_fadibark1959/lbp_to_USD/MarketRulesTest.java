/*
 * Checks the rules the marketplace screens rest on: how each filter spinner position becomes a
 * request parameter, and which controls only an author sees. It also checks how a like survives a
 * new visit, how the new post form validates its fields and fills in its city, and how a refused
 * list request ends. Accounts, fixture posts and screen helpers come from MarketTest, so these
 * tests share its backend and its once-made fixture. Each comment test makes a post of its own so
 * that its comments are the only ones on it. The tall screen qualifier lets the lists lay out many
 * rows at once, and the row lookups need that.
 */
package valvadex.ai_fadibark1959.lbp_to_USD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_fadibark1959.lbp_to_USD.MarketTest.SIDON;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import valvadex.ai_fadibark1959.lbp_to_USD.MarketTest.Account;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.DetailsActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.MainActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.MarketPlaceActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.NewPostActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

/** The rules the marketplace jobs rest on: filter values, owner-only controls, likes, form checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MarketRulesTest {

    /** Each spinner position gives its query value; position 0 (and any unknown one) sends none. */
    @Test
    public void filterQueryPerSpinnerPosition() {
        MarketPlaceActivity market = MarketTest.openMarket(MarketTest.buyer());
        Spinner city = market.findViewById(IdRes.citySpinner);
        // The city list comes from stored cities, so Tripoli's position is found by its label; the
        // lookup throws if no entry matches.
        int tripoli = 0;
        while (!"Tripoli".equals(city.getItemAtPosition(tripoli).toString())) {
            tripoli++;
        }
        // Each case is {spinner or its id, position, query key, expected value}. Position 3 of the
        // type and amount spinners sends nothing, while position 3 of the date spinner still sends
        // "newest".
        Object[][] cases = {
            {city, 0, "city", null}, {city, tripoli, "city", "Tripoli"},
            {IdRes.typeSpinner, 0, "post_type", null}, {IdRes.typeSpinner, 1, "post_type", "b"},
            {IdRes.typeSpinner, 2, "post_type", "s"}, {IdRes.typeSpinner, 3, "post_type", null},
            {IdRes.dateSpinner, 0, "by_date", null}, {IdRes.dateSpinner, 1, "by_date", "oldest"},
            {IdRes.dateSpinner, 2, "by_date", "newest"}, {IdRes.dateSpinner, 3, "by_date", "newest"},
            {IdRes.amountSpinner, 0, "by_amount", null}, {IdRes.amountSpinner, 1, "by_amount", "des"},
            {IdRes.amountSpinner, 2, "by_amount", "asc"}, {IdRes.amountSpinner, 3, "by_amount", null},
        };
        for (Object[] c : cases) {
            // The city spinner is already in hand and is passed as itself; the others are looked
            // up by id.
            Spinner spinner = c[0] instanceof Spinner ? (Spinner) c[0] : market.findViewById((Integer) c[0]);
            // Calling onItemSelected directly checks only the request the activity would build,
            // with no list load to wait for.
            market.onItemSelected(spinner, null, (Integer) c[1], (Integer) c[1]);
            Map<String, String> query = market.buildRequest().toMap();
            // The message names the key and position, for example "post_type at 3", so a failing
            // case can be found within the loop.
            assertEquals(c[2] + " at " + c[1], c[3], query.get((String) c[2]));
        }
    }

    /** Only the post's author sees its delete icon; edit only on my comments, reply only on others'. */
    @Test
    public void ownerOnlyControls() {
        int post = MarketTest.post(MarketTest.seller(), "Lamp shade", "s", 5, "Sidon", SIDON);
        MarketTest.comment(MarketTest.seller(), post, "From the seller");
        MarketTest.comment(MarketTest.buyer(), post, "From the buyer");
        // The same post is viewed by its author and by the other user, and the roles of "own" and
        // "other" comment swap with the viewer.
        for (Account who : new Account[] {MarketTest.seller(), MarketTest.buyer()}) {
            DetailsActivity details = MarketTest.openPost(who, post);
            boolean seller = who == MarketTest.seller();
            // For a non-author the icon is GONE, not INVISIBLE.
            assertEquals(seller ? View.VISIBLE : View.GONE, details.findViewById(IdRes.deleteIC).getVisibility());
            View own = MarketTest.awaitComment(details, seller ? "From the seller" : "From the buyer");
            View other = MarketTest.awaitComment(details, seller ? "From the buyer" : "From the seller");
            // My own comment offers edit but no reply, and the other comment offers the reverse.
            assertEquals(View.VISIBLE, own.findViewById(IdRes.editCommentIcon).getVisibility());
            assertEquals(View.GONE, own.findViewById(IdRes.replyContainer).getVisibility());
            assertEquals(View.GONE, other.findViewById(IdRes.editCommentIcon).getVisibility());
            assertEquals(View.VISIBLE, other.findViewById(IdRes.replyContainer).getVisibility());
        }
    }

    /** A like is kept per comment in prefs: the next visit shows it liked, the other comment not. */
    @Test
    public void likedStateIsKeptPerComment() {
        int post = MarketTest.post(MarketTest.seller(), "Rug", "s", 40, "Sidon", SIDON);
        MarketTest.comment(MarketTest.seller(), post, "Hand made");
        MarketTest.comment(MarketTest.seller(), post, "Two metres");
        DetailsActivity details = MarketTest.openPost(MarketTest.buyer(), post);
        MarketTest.awaitComment(details, "Hand made").findViewById(IdRes.likeIcon).performClick();
        // The like reaches the server asynchronously, so the wait keeps the second visit from
        // opening before the like has been stored.
        TestSupport.waitUntil(() -> MarketTest.likes(post) == 1);

        // A fresh DetailsActivity has to read the liked state back from prefs, because the first
        // screen's views are not reused.
        DetailsActivity again = MarketTest.openPost(MarketTest.buyer(), post);
        assertEquals(DrawableRes.liked_state, icon(MarketTest.awaitComment(again, "Hand made")));
        // The count on the second visit comes from the server, which now holds one like.
        assertEquals("1", MarketTest.text(MarketTest.awaitComment(again, "Hand made"), IdRes.numberOfLikeTV));
        // The like is stored by comment id, so the other comment on the same post stays unliked.
        assertEquals(DrawableRes.unliked_state, icon(MarketTest.awaitComment(again, "Two metres")));
    }

    /** A blank comment is not sent, and the input keeps it. */
    @Test
    public void blankCommentSendsNothing() {
        int post = MarketTest.post(MarketTest.seller(), "Mirror", "s", 25, "Sidon", SIDON);
        DetailsActivity details = MarketTest.openPost(MarketTest.buyer(), post);
        // Counting requests before the send separates this test's POSTs from those that earlier
        // tests made on the same backend.
        int before = MarketTest.count("POST /api/marketplace/comment/");
        MarketTest.send(details, "   ");
        // No request is expected to arrive, so a short real-time pause plus idle is the only wait
        // possible before counting again.
        MarketTest.pause(300);
        assertEquals(before, MarketTest.count("POST /api/marketplace/comment/"));
        // The blank text stays in the input, whereas a sent comment empties it.
        assertEquals("   ", details.getNewComment().getText().toString());
    }

    /**
     * The form wants a type first, then the title, phone and amount; the "Buy" choice sends "b".
     */
    @Test
    public void newPostChecksItsFields() {
        NewPostActivity form = openForm();
        int posts = MarketTest.count("POST /api/marketplace/posts/");
        // With no type chosen, the form stops at the type check before it looks at any field.
        form.findViewById(IdRes.addBt).performClick();
        assertEquals("Please select an option", ShadowToast.getTextOfLatestToast());
        // This time Buy is chosen and the phone and amount are filled in, while the title is left
        // empty.
        form.findViewById(IdRes.buyRB).performClick();
        ((EditText) form.findViewById(IdRes.numberET)).setText("03111222");
        ((EditText) form.findViewById(IdRes.amountET)).setText("75");
        form.findViewById(IdRes.addBt).performClick();
        assertEquals("Please fill all the required fields", ShadowToast.getTextOfLatestToast());
        assertEquals("Cannot be empty", ((EditText) form.findViewById(IdRes.titleET)).getError().toString());
        // Only the empty title gets an error, and the filled amount has none.
        assertNull(((EditText) form.findViewById(IdRes.amountET)).getError());
        // Neither failed attempt reached the server.
        assertEquals(posts, MarketTest.count("POST /api/marketplace/posts/"));

        ((EditText) form.findViewById(IdRes.titleET)).setText("Need 75 dollars");
        // Taking position 0 and reading its label keeps the check independent of the city list's
        // order.
        form.getCitySpinner().setSelection(0);
        String city = form.getCitySpinner().getSelectedItem().toString();
        form.findViewById(IdRes.addBt).performClick();
        TestSupport.waitUntil(() -> "Post created successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Querying by post_type=b and the chosen city shows that the Buy choice was sent as "b".
        assertTrue(TestSupport.http("GET", "marketplace/posts/?post_type=b&city=" + city, MarketTest.seller().token, null)
                .toString().contains("Need 75 dollars"));
    }

    /**
     * A detected locality missing from the list becomes a stored city and is chosen; none gives a
     * hint; a geocoder failing with no network leaves the choice as it is.
     */
    @Test
    @Config(shadows = MarketTest.FedGeocoder.class)
    public void detectedCityIsAddedOrExplained() {
        NewPostActivity form = openForm();
        // The permission is granted before the tap, so the form reads the location without asking.
        TestSupport.application().grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MarketTest.FedGeocoder.locality = "Batroun";
        form.findViewById(IdRes.locationButton).performClick();
        // The coordinates only carry the fix, and FedGeocoder answers with its locality whatever
        // they are.
        MarketTest.feed(form, new double[] {34.2553, 35.6581});
        assertEquals("Batroun", form.getCitySpinner().getSelectedItem().toString());
        // getCities(true) shows that the locality was stored, not only shown.
        assertTrue(UserPreferences.instance.getCities(true).toString().contains("Batroun"));

        // A null locality gives an address without one, which the form reports as not detected.
        MarketTest.FedGeocoder.locality = null;
        form.findViewById(IdRes.locationButton).performClick();
        MarketTest.feed(form, new double[] {34.2553, 35.6581});
        assertEquals("Couldn't detect your city, please select the closest city from the list",
                ShadowToast.getTextOfLatestToast());

        // offline makes the next geocode throw once, and the spinner must still hold Batroun from
        // the first run.
        MarketTest.FedGeocoder.offline = true;
        form.findViewById(IdRes.locationButton).performClick();
        MarketTest.feed(form, new double[] {34.2553, 35.6581});
        assertEquals("Batroun", form.getCitySpinner().getSelectedItem().toString());
    }

    /** A list request the server refuses (a token it doesn't know) leaves the list empty, the bar hidden. */
    @Test
    public void refusedListHidesTheProgressBar() {
        MainActivity main = TestSupport.startApp().get();
        // A token the backend does not know makes the list request come back 401.
        main.getSharedPreferences("user", 0).edit().putString("token", "unknown").commit();
        main.findViewById(IdRes.iconMarketPlaceIV).performClick();
        MarketPlaceActivity market = TestSupport.openNext(main, MarketPlaceActivity.class);
        // Both conditions must hold together, showing that the failure path hides the progress
        // bar.
        TestSupport.waitUntil(() -> MarketTest.requested("GET /api/marketplace/posts/ -> 401")
                && market.getProgressBar().getVisibility() == View.GONE);
        // No posts were loaded into the adapter.
        assertEquals(0, market.getPostsAdapter().posts.length);
    }

    private static NewPostActivity openForm() {
        // The form is reached through the list screen as the seller, just as a user would reach
        // it.
        MarketPlaceActivity market = MarketTest.openMarket(MarketTest.seller());
        market.findViewById(IdRes.addFB).performClick();
        return TestSupport.openNext(market, NewPostActivity.class);
    }

    /**
     * Identifies the like icon by the drawable resource it was loaded from, for comparison with
     * DrawableRes values.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(IdRes.likeIcon)).getDrawable()).getCreatedFromResId();
    }
}
