/*
 * Runs the marketplace jobs end to end through Robolectric screens against an HTTP backend reached
 * via TestSupport. A shared fixture creates two accounts and three posts once per backend URL.
 * Tests make any extra posts and comments straight over HTTP, then open screens through openMarket
 * or openPost after signing in, which writes the token into prefs. Waiting means polling with
 * TestSupport.waitUntil, either on screen state or on the backend's request log. count and
 * requested search that log with the queries URL-decoded. FedGeocoder stands in for the platform
 * geocoder in the tests that detect a city.
 */
package valvadex.ai_fadibark1959.lbp_to_USD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import valvadex.ai_fadibark1959.lbp_to_USD.activities.DetailsActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.MainActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.MarketPlaceActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.NewPostActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.NotificationActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.SetupYourProfileActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.adapters.CommentAdapter;
import valvadex.ai_fadibark1959.lbp_to_USD.models.Post;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

/**
 * The marketplace jobs P1-P15 from the main screen, two users against the replacement backend: a
 * seller with posts in Beirut and Tripoli, a buyer with one in Jounieh; each comment job uses a
 * post of its own in Sidon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MarketTest {
    /**
     * Titles of the three fixture posts. shown() picks posts out by these exact strings, so posts
     * that other tests add to the list are ignored.
     */
    static final String BIKE = "Bike for dollars", RENT = "Need dollars for rent", CASH = "Selling USD cash";
    /**
     * Each place is {latitude, longitude}. post() sends it as "lat,lng" and feed() delivers it as
     * a GPS fix.
     */
    static final double[] BEIRUT = {33.8938, 35.5018}, TRIPOLI = {34.4367, 35.8497},
            JOUNIEH = {33.9808, 35.6178}, SIDON = {33.5571, 35.3729};

    /** P1: the bar's market icon opens the list of every post, each row with its fields. */
    @Test
    public void marketIconListsThePosts() {
        MarketPlaceActivity market = openMarket(buyer());
        // The default order is the reverse of creation order in fixture(), so CASH, made last,
        // comes first.
        assertEquals(Arrays.asList(CASH, RENT, BIKE), shown(market));
        View row = row(market.getPostsRecyclerView(), IdRes.postDescriptionTV, BIKE);
        assertEquals("300 USD", text(row, IdRes.priceTV));
        assertEquals("Selling", text(row, IdRes.typeTV));
        assertEquals("Beirut", text(row, IdRes.locationTV));
        // Only the format of the time is checked, because its value depends on when the post was
        // made.
        assertTrue(text(row, IdRes.timeTV).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals("Buying", text(row(market.getPostsRecyclerView(), IdRes.postDescriptionTV, RENT), IdRes.typeTV));
    }

    /** P2: a city in the spinner lists that city's posts; "Any City" lists all again. */
    @Test
    public void cityFilterListsThatCity() {
        MarketPlaceActivity market = openMarket(buyer());
        Spinner cities = market.findViewById(IdRes.citySpinner);
        assertEquals("Any City", cities.getItemAtPosition(0).toString());
        select(market, cities, "Tripoli");
        awaitShown(market, RENT);
        // requested searches the decoded log, so plain "city=Tripoli" matches however the query
        // was encoded.
        assertTrue(requested("city=Tripoli"));
        // Position 0 is "Any City", which sends no city parameter.
        cities.setSelection(0);
        awaitShown(market, CASH, RENT, BIKE);
    }

    /** P3: the type spinner lists buy posts (b), then sell posts (s). */
    @Test
    public void typeFilterListsBuyOrSell() {
        MarketPlaceActivity market = openMarket(buyer());
        Spinner type = market.findViewById(IdRes.typeSpinner);
        select(market, type, "Buy");
        awaitShown(market, RENT);
        select(market, type, "Sell");
        awaitShown(market, CASH, BIKE);
        assertTrue(requested("post_type=s"));
    }

    /** P4: oldest first by date, then by amount high to low and low to high. */
    @Test
    public void sortByDateAndAmount() {
        MarketPlaceActivity market = openMarket(buyer());
        select(market, market.findViewById(IdRes.dateSpinner), "Oldest first");
        // Oldest first follows creation order: BIKE, RENT, CASH.
        awaitShown(market, BIKE, RENT, CASH);
        Spinner amount = market.findViewById(IdRes.amountSpinner);
        select(market, amount, "Highest first");
        // The amounts are BIKE 300, CASH 200 and RENT 100.
        awaitShown(market, BIKE, CASH, RENT);
        select(market, amount, "Lowest first");
        awaitShown(market, RENT, CASH, BIKE);
        // Seeing both parameters in one request shows that the date sort stays in the query when
        // the amount sort changes.
        assertTrue(requested("by_date=oldest&by_amount=asc"));
    }

    /** P5: ticking "near me" asks for the location permission, then lists the posts within 10 km. */
    @Test
    public void nearMeListsPostsAroundTheFix() {
        MarketPlaceActivity market = openMarket(buyer());
        market.findViewById(IdRes.nearCB).performClick();
        // Checking the last requested permission shows that the tick asked for access rather than
        // reading the location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(market).getLastRequestedPermission().requestedPermissions[0]);
        // No system dialog runs under Robolectric, so the grant is set and the result callback is
        // invoked by hand.
        TestSupport.application().grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        market.onRequestPermissionsResult(1001, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_GRANTED});
        // Of the fixture posts, only BIKE lies within range of this fix.
        feed(market, BEIRUT);
        awaitShown(market, BIKE);
        // The query carries the fix as "lat,lng".
        assertTrue(requested("near_me=33.8938,35.5018"));
        // Unticking drops the parameter and lists every post again.
        market.findViewById(IdRes.nearCB).performClick();
        awaitShown(market, CASH, RENT, BIKE);
    }

    /**
     * P6: a tap on a row opens the post with its fields; another user's post has no delete icon. A tap
     * while the list updates opens nothing.
     */
    @Test
    public void tapOpensThePost() {
        MarketPlaceActivity market = openMarket(buyer());
        RecyclerView list = market.getPostsRecyclerView();
        View row = row(list, IdRes.postDescriptionTV, RENT);
        market.getPostsAdapter().notifyDataSetChanged(); // a tap while the list updates has no position: nothing opens
        tap(list, row.getLeft() + 20, row.getTop() + 20);
        assertNull(shadowOf(market).getNextStartedActivity());
        // After idle the adapter has rebound its rows, so the row is looked up again before the
        // real tap.
        TestSupport.idle();
        row = row(list, IdRes.postDescriptionTV, RENT);
        tap(list, row.getLeft() + 20, row.getTop() + 20);
        DetailsActivity details = TestSupport.openNext(market, DetailsActivity.class);
        // The details load asynchronously, and the title arriving marks them as loaded.
        TestSupport.waitUntil(() -> RENT.equals(text(details, IdRes.postTitleTV)));
        assertEquals("Amount: 100", text(details, IdRes.priceTV));
        assertEquals("Buying", text(details, IdRes.typeTV));
        assertEquals("Tripoli", text(details, IdRes.locationTV));
        // post() always sets the description to "About " plus the title.
        assertEquals("About " + RENT, text(details, IdRes.detailDescription));
        assertEquals(View.GONE, details.findViewById(IdRes.deleteIC).getVisibility());
        // RENT never receives comments, because the comment tests use posts of their own.
        assertEquals(0, details.getCommentsRecyclerView().getAdapter().getItemCount());
    }

    /** P7: the add button opens the form; the detected city is chosen and the post is created. */
    @Test
    @Config(shadows = FedGeocoder.class)
    public void addPostWithDetectedCity() {
        MarketPlaceActivity market = openMarket(seller());
        market.findViewById(IdRes.addFB).performClick();
        NewPostActivity form = TestSupport.openNext(market, NewPostActivity.class);
        ((EditText) form.findViewById(IdRes.titleET)).setText("Gold ring");
        ((EditText) form.findViewById(IdRes.numberET)).setText("71000111");
        ((EditText) form.findViewById(IdRes.amountET)).setText("450");
        form.findViewById(IdRes.sellRB).performClick();
        // Granting the permission first lets the location button go straight to the fix.
        TestSupport.application().grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FedGeocoder.locality = "Sidon";
        form.findViewById(IdRes.locationButton).performClick();
        // The fix at SIDON reaches the form's location listener, and FedGeocoder turns it into the
        // locality "Sidon".
        feed(form, SIDON);
        assertEquals("Sidon", form.getCitySpinner().getSelectedItem().toString());
        form.findViewById(IdRes.addBt).performClick();
        TestSupport.waitUntil(() -> "Post created successfully".equals(ShadowToast.getTextOfLatestToast()));
        // After the post is created, the form starts the list screen.
        assertEquals(MarketPlaceActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        JsonObject post = TestSupport.http("GET", "marketplace/posts/?city=Sidon&post_type=s", seller().token, null)
                .getAsJsonObject().getAsJsonArray("results").get(0).getAsJsonObject();
        assertEquals("Gold ring", post.get("title").getAsString());
        assertEquals(450, post.get("amount").getAsInt());
        // The new post belongs to the seller's user id, taken from the login reply.
        assertEquals(seller().id, post.get("user").getAsInt());
        // The stored location is the fix's coordinates joined as "lat,lng".
        assertEquals("33.5571,35.3729", post.get("location").getAsString());
    }

    /** P8: a comment typed and sent shows at the end of the list, and the input is emptied. */
    @Test
    public void commentIsSentAndShown() {
        // A post of its own means this comment is at index 0 of comments(post).
        int post = post(seller(), "Phone charger", "s", 15, "Sidon", SIDON);
        DetailsActivity details = openPost(buyer(), post);
        send(details, "Is it still there?");
        View row = awaitComment(details, "Is it still there?");
        // The row shows the display name of the sender's account.
        assertEquals("Rana", text(row, IdRes.personNameTV));
        assertEquals("0", text(row, IdRes.numberOfLikeTV));
        // A sent comment empties the input.
        assertEquals("", details.getNewComment().getText().toString());
        assertEquals("Is it still there?", comments(post).get(0).getAsJsonObject().get("text").getAsString());
    }

    /** P9: reply on another user's comment names its author in the hint and on the new row. */
    @Test
    public void replyNamesTheAnsweredComment() {
        int post = post(seller(), "Desk lamp", "s", 20, "Sidon", SIDON);
        // The returned id is what the reply's replying_to must hold.
        int answered = comment(seller(), post, "Works fine");
        DetailsActivity details = openPost(buyer(), post);
        awaitComment(details, "Works fine").findViewById(IdRes.replyContainer).performClick();
        // The hint names the author of the comment being answered.
        assertEquals("Replying to Sami", details.getNewComment().getHint().toString());
        send(details, "Can you lower it?");
        View row = awaitComment(details, "Can you lower it?");
        assertEquals("Replying to Sami", text(row, IdRes.replyingToTV));
        assertEquals(View.VISIBLE, row.findViewById(IdRes.replyingToTV).getVisibility());
        // Once the reply is sent the hint resets, so the next comment is no longer a reply.
        assertEquals("Add a comment", details.getNewComment().getHint().toString());
        // The answered comment is at index 0 and the reply at index 1.
        assertEquals(answered, comments(post).get(1).getAsJsonObject().get("replying_to").getAsInt());
    }

    /** P10: the edit icon of my comment loads it into the input; sending changes that row in place. */
    @Test
    public void editMyCommentInPlace() {
        int post = post(seller(), "Table", "s", 60, "Sidon", SIDON);
        comment(buyer(), post, "Price?");
        comment(seller(), post, "Sixty");
        DetailsActivity details = openPost(buyer(), post);
        awaitComment(details, "Price?").findViewById(IdRes.editCommentIcon).performClick();
        assertEquals("Price?", details.getNewComment().getText().toString());
        send(details, "Final price?");
        View row = awaitComment(details, "Final price?");
        // The edited row stays first, where the original was, instead of being appended at the
        // end.
        assertEquals(row, details.getCommentsRecyclerView().getChildAt(0));
        // Editing state is cleared after sending, so the next send posts a new comment.
        assertFalse(details.isEditing);
        assertNull(details.editedComment);
        // Still two comments: the edit replaced a comment and added none.
        assertEquals(2, details.getCommentsRecyclerView().getAdapter().getItemCount());
        assertEquals("Final price?", comments(post).get(0).getAsJsonObject().get("text").getAsString());
    }

    /** P11: the heart likes a comment at once and on the server; a second tap takes it back. */
    @Test
    public void likeThenUnlike() {
        int post = post(seller(), "Chair", "s", 10, "Sidon", SIDON);
        int id = comment(seller(), post, "Solid wood");
        DetailsActivity details = openPost(buyer(), post);
        View row = awaitComment(details, "Solid wood");
        row.findViewById(IdRes.likeIcon).performClick();
        // The count changes at once, before the server answers.
        assertEquals("1", text(row, IdRes.numberOfLikeTV));
        // Prefs "user" keep the liked comment ids under "likedComments" as a bracketed list.
        assertEquals("[" + id + "]", details.getSharedPreferences("user", 0).getString("likedComments", null));
        // likes(post) reads the comment at index 0, the only one on this post.
        TestSupport.waitUntil(() -> likes(post) == 1);
        row.findViewById(IdRes.likeIcon).performClick();
        assertEquals("0", text(row, IdRes.numberOfLikeTV));
        assertEquals("[]", details.getSharedPreferences("user", 0).getString("likedComments", null));
        TestSupport.waitUntil(() -> likes(post) == 0);
    }

    /** P12: my post's delete icon asks first; "no" keeps it, "yes" deletes it and opens the list. */
    @Test
    public void deleteMyPost() {
        int post = post(seller(), "Old scooter", "s", 500, "Sidon", SIDON);
        DetailsActivity details = openPost(seller(), post);
        View delete = details.findViewById(IdRes.deleteIC);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(IdRes.noBT).performClick();
        // "No" closes the dialog without deleting anything.
        assertFalse(ask.isShowing());
        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(IdRes.yesBT).performClick();
        // Each log line holds the method, the path and the status after "->".
        TestSupport.waitUntil(() -> requested("DELETE /api/marketplace/posts/" + post + "/ -> 200"));
        // The list screen starts after the reply arrives, so it is awaited separately.
        TestSupport.waitUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        assertEquals(MarketPlaceActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // Fetching the deleted post returns the backend's not-found body.
        assertEquals("{\"error\":\"Not found.\"}", TestSupport.http("GET", "marketplace/posts/" + post, seller().token, null).toString());
    }

    /** P13: "get number" offers WhatsApp (only when installed), the dialer and a new contact. */
    @Test
    public void contactThePoster() {
        // fixture().get(1) is RENT, whose author is the seller, and its phone is the one post()
        // always sends.
        DetailsActivity details = openPost(buyer(), fixture().get(1));
        details.findViewById(IdRes.getNumberBt).performClick();
        Dialog chat = ShadowDialog.getLatestDialog();
        chat.findViewById(IdRes.chatWhatsappBT).performClick();
        // Without the package, a toast shows and no activity starts.
        assertEquals("WhatsApp is not installed on your phone", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        // Registering a package of that name with Robolectric's package manager makes the same
        // button start the chat.
        shadowOf(details.getPackageManager()).installPackage(whatsapp);
        chat.findViewById(IdRes.chatWhatsappBT).performClick();
        Intent chatIntent = shadowOf(details).getNextStartedActivity();
        assertEquals("com.whatsapp", chatIntent.getPackage());
        // The number in the chat link is the post's contact_phone.
        assertEquals("https://api.whatsapp.com/send?phone=70123456", chatIntent.getDataString());
        chat.findViewById(IdRes.callNumberBT).performClick();
        // Each getNextStartedActivity call takes one intent off the queue, so every check sees
        // only the latest button's intent.
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:70123456", dial.getDataString());
        chat.findViewById(IdRes.addNumberBT).performClick();
        Intent insert = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("vnd.android.cursor.dir/contact", insert.getType());
        // The new-contact intent carries the number as its "phone" extra.
        assertEquals("70123456", insert.getStringExtra("phone"));
    }

    /** P14: the bell lists the buyer's comment on the seller's post; a tap opens that post. */
    @Test
    public void notificationOpensItsPost() {
        int post = post(seller(), "Guitar", "s", 120, "Sidon", SIDON);
        // The comment is by the buyer on the seller's post, and post() always enables
        // notifications.
        comment(buyer(), post, "Which brand?");
        MainActivity main = TestSupport.startApp().get();
        // signIn writes through UserPreferences.contextRef, so the app is started before it.
        signIn(seller());
        main.findViewById(IdRes.notificationIc).performClick();
        NotificationActivity notes = TestSupport.openNext(main, NotificationActivity.class);
        RecyclerView list = notes.findViewById(IdRes.notifcationRV);
        // The notifications load asynchronously, so the first row is awaited.
        TestSupport.waitUntil(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("Rana commented on your post \"Guitar\"", text(row, IdRes.notifcationDescriptionTV));
        row.performClick();
        // Tapping the row opens the details of the post that was commented on.
        DetailsActivity details = TestSupport.openNext(notes, DetailsActivity.class);
        TestSupport.waitUntil(() -> "Guitar".equals(text(details, IdRes.postTitleTV)));
    }

    /** P15: the account icon opens the profile screen, the add button the new post form. */
    @Test
    public void accountAndAddButtons() {
        MarketPlaceActivity market = openMarket(buyer());
        market.findViewById(IdRes.accountIV).performClick();
        // Each getNextStartedActivity call takes one intent off the queue, so the second check
        // sees the add button's intent.
        assertEquals(SetupYourProfileActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());
        market.findViewById(IdRes.addFB).performClick();
        assertEquals(NewPostActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ the two users and their posts

    private static String fixtureOn;
    /**
     * Kept in static fields across tests in this JVM and rebuilt by fixture() whenever the backend
     * URL changes.
     */
    private static Account seller, buyer;
    /**
     * Ids of BIKE, RENT and CASH, in that order.
     */
    private static List<Integer> fixture;
    /**
     * Appended to every username so that each account() call signs up a new user, even on a
     * backend that is reused.
     */
    private static int users;

    /** A user of the replacement backend, signed up and logged in over HTTP. */
    static final class Account {
        /**
         * token authenticates the HTTP calls, and json is the whole login reply, which signIn
         * stores as prefs "user".
         */
        final String token, json;
        final int id;

        /**
         * Built from the login reply, which has to carry "token" and "user_id".
         */
        Account(JsonObject login) {
            this.token = login.get("token").getAsString();
            this.id = login.get("user_id").getAsInt();
            this.json = login.toString();
        }
    }

    /**
     * Goes through fixture() first, so the account belongs to the current backend.
     */
    static Account seller() {
        fixture();
        return seller;
    }

    static Account buyer() {
        fixture();
        return buyer;
    }

    /** The three listed posts, made once per backend: BIKE and RENT by the seller, CASH by the buyer. */
    static synchronized List<Integer> fixture() {
        // backend() is called before the URL property is read, since the comparison below depends
        // on that value.
        TestSupport.backend();
        String url = System.getProperty("lbp.backend.url");
        // A different URL means a backend without the earlier users or posts, so the accounts and
        // posts are all made again; synchronized guards this static state.
        if (!url.equals(fixtureOn)) {
            seller = account("Sami");
            buyer = account("Rana");
            fixture = Arrays.asList(post(seller, BIKE, "s", 300, "Beirut", BEIRUT),
                    post(seller, RENT, "b", 100, "Tripoli", TRIPOLI), post(buyer, CASH, "s", 200, "Jounieh", JOUNIEH));
            fixtureOn = url;
        }
        return fixture;
    }

    static Account account(String name) {
        // The lowercased name plus the counter, so a third call with "Ab" signs up "ab3".
        String user = name.toLowerCase(Locale.ROOT) + (++users);
        // The signup reply is not used; the login reply supplies the token and the id.
        TestSupport.http("POST", "auth/signup/", null, TestSupport.json("name", name, "username", user, "email", user + "@example.com",
                "password", "pass1234"));
        return new Account(TestSupport.http("POST", "auth/login/", null, TestSupport.json("username", user, "password", "pass1234"))
                .getAsJsonObject());
    }

    /**
     * Returns the new post's id; every post has the same contact phone, notifications turned on
     * and the description "About " + title.
     */
    static int post(Account who, String title, String type, int amount, String city, double[] at) {
        return TestSupport.http("POST", "marketplace/posts/", who.token, TestSupport.json("title", title, "text", "About " + title,
                "contact_phone", "70123456", "selling_or_buying", type, "amount", amount,
                "location", at[0] + "," + at[1], "city_name", city, "notifications_enabled", true))
                .getAsJsonObject().get("id").getAsInt();
    }

    /**
     * Returns the new comment's id, which callers use for likes and replying_to.
     */
    static int comment(Account who, int post, String text) {
        return TestSupport.http("POST", "marketplace/comment/", who.token, TestSupport.json("text", text, "post", post))
                .getAsJsonObject().get("id").getAsInt();
    }

    /**
     * Read as the seller, whoever wrote the post; the post's "comments" array is in the order the
     * comments were posted.
     */
    static com.google.gson.JsonArray comments(int post) {
        return TestSupport.http("GET", "marketplace/posts/" + post, seller().token, null).getAsJsonObject().getAsJsonArray("comments");
    }

    /**
     * Counts only the first comment's likes, so callers keep the liked comment at index 0.
     */
    static int likes(int post) {
        return comments(post).get(0).getAsJsonObject().get("likes").getAsInt();
    }

    // ------------------------------------------------------------------ screens

    /** Signs in the way the log-in reply does: the token and the user JSON in prefs "user". */
    static void signIn(Account who) {
        // commit() writes synchronously, so the next screen to read prefs finds the token and the
        // user.
        UserPreferences.contextRef.get().getSharedPreferences("user", 0).edit()
                .putString("token", who.token).putString("user", who.json).commit();
    }

    /** From the start, signed in, once the cities are stored: the bar's market icon, then the first list. */
    static MarketPlaceActivity openMarket(Account who) {
        // fixture() runs before the app starts, so both accounts and the three posts exist.
        fixture();
        MainActivity main = TestSupport.startApp().get();
        signIn(who);
        // The cities arrive after start-up, and waiting for more than one entry keeps the city
        // spinner from opening with no cities to choose.
        TestSupport.waitUntil(() -> UserPreferences.instance.getCities(true).size() > 1);
        // Requests are counted from here, so the two loads below are told apart from those made
        // earlier.
        int before = count("GET /api/marketplace/posts/");
        main.findViewById(IdRes.iconMarketPlaceIV).performClick();
        MarketPlaceActivity market = TestSupport.openNext(main, MarketPlaceActivity.class);
        // two loads: onCreate's and the city spinner's first selection; both answered before a filter
        TestSupport.waitUntil(() -> count("GET /api/marketplace/posts/") >= before + 2);
        // A short pause lets a late reply to the earlier load land before the list is checked.
        pause(100);
        awaitShown(market, CASH, RENT, BIKE);
        return market;
    }

    /** The details screen of a post, opened as PostTouchListener opens it, once the post is shown. */
    static DetailsActivity openPost(Account who, int post) {
        TestSupport.startApp();
        signIn(who);
        // The post id travels as a String extra named "id".
        Intent intent = new Intent().putExtra("id", String.valueOf(post));
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // The adapter is set only once the post has loaded.
        TestSupport.waitUntil(() -> details.getCommentsRecyclerView().getAdapter() != null);
        return details;
    }

    /** The fixture titles the list shows, in order. */
    static List<String> shown(MarketPlaceActivity market) {
        List<String> titles = new ArrayList<>();
        // Only fixture titles are kept, so posts added by other tests leave the order comparison
        // alone.
        for (Post p : market.getPostsAdapter().posts) {
            if (Arrays.asList(BIKE, RENT, CASH).contains(p.getTitle())) {
                titles.add(p.getTitle());
            }
        }
        return titles;
    }

    /** Waits for the list to show these fixture titles, in this order, with the rows laid out. */
    static void awaitShown(MarketPlaceActivity market, String... titles) {
        // The bar is hidden and rows are laid out, so row() and tap() find real views afterwards.
        TestSupport.waitUntil(() -> shown(market).equals(Arrays.asList(titles))
                && market.getProgressBar().getVisibility() == View.GONE
                && market.getPostsRecyclerView().getChildCount() > 0);
    }

    /** Picks the entry with this label, as a tap in the spinner's list does. */
    static void select(MarketPlaceActivity market, Spinner spinner, String label) {
        // Fails with an AssertionError when no entry has the label.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (label.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
                // Selection reaches the activity through the main looper, and idle delivers it.
                TestSupport.idle();
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    /** Whether the server's log has a line holding this text (queries decoded). */
    static boolean requested(String part) {
        return count(part) > 0;
    }

    /** How many lines of the server's log hold this text (queries decoded). */
    static int count(String part) {
        int n = 0;
        // Every call scans the whole log, so counts include requests from earlier tests on the
        // same backend.
        for (String line : TestSupport.backend().log()) {
            // Decoding turns a query such as near_me=33.8938%2C35.5018 into
            // near_me=33.8938,35.5018, so tests can match plain text.
            if (URLDecoder.decode(line, StandardCharsets.UTF_8).contains(part)) {
                n++;
            }
        }
        return n;
    }

    /** A GPS fix at this place, delivered to the screen's location listener. */
    static void feed(Activity screen, double[] at) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(at[0]);
        fix.setLongitude(at[1]);
        // Time, elapsed realtime and accuracy are filled in as a real fix would have them.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        fix.setAccuracy(5);
        // simulateLocation hands the fix to the listeners registered with this screen's
        // LocationManager, and idle runs any work they post.
        shadowOf((LocationManager) screen.getSystemService(Activity.LOCATION_SERVICE)).simulateLocation(fix);
        TestSupport.idle();
    }

    /** Lets real time pass (for replies on their way), then runs the main looper. */
    static void pause(long millis) {
        try {
            // A real sleep is needed, because replies arrive on other threads that idle alone does
            // not wait for.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that callers still see the interrupt.
            Thread.currentThread().interrupt();
        }
        TestSupport.idle();
    }

    /**
     * Sets the text and taps the send icon without waiting, so callers await the resulting row
     * themselves.
     */
    static void send(DetailsActivity details, String text) {
        details.getNewComment().setText(text);
        details.findViewById(IdRes.addCommentIconIV).performClick();
    }

    /** The row of the comment with this text, once shown. */
    static View awaitComment(DetailsActivity details, String text) {
        RecyclerView list = details.getCommentsRecyclerView();
        // The row is looked up again after the wait, because the lambda only reports whether it
        // exists.
        TestSupport.waitUntil(() -> row(list, IdRes.commentDescriptionTV, text) != null);
        return row(list, IdRes.commentDescriptionTV, text);
    }

    static View row(RecyclerView list, int id, String text) {
        // Only laid-out children are searched, and null comes back when none shows the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(text(list.getChildAt(i), id))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later, moved by 2 px, which the list's touch handling reads
        // as a short tap.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x + 2, y + 2, 0);
        // The events go to the RecyclerView itself, so its item touch listener sees them.
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // Obtained events go back to the pool once they are dispatched.
        down.recycle();
        up.recycle();
    }

    static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    static String text(Activity screen, int id) {
        // Searches the whole window from the decor view, not only the content layout.
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Robolectric's geocoder answers per instance, and the form makes its own; this one answers every
     * instance with one address in the given locality (none when null), or fails once as with no
     * network when offline.
     */
    @Implements(Geocoder.class)
    public static class FedGeocoder {
        /**
         * Static, so every geocoder instance sees the same value, and a value set in one test
         * stays for later tests in this JVM.
         */
        static String locality;
        static boolean offline;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) throws IOException {
            // offline clears itself, so only the next lookup fails and later ones answer normally.
            if (offline) {
                offline = false;
                throw new IOException("no network");
            }
            // The coordinates and max are ignored: the answer is always one address with this
            // locality, which may be null, and country code LB.
            Address address = new Address(Locale.ROOT);
            address.setLocality(locality);
            address.setCountryCode("LB");
            return Arrays.asList(address);
        }
    }
}
