/*
 * Handles the Retrofit replies of several screens in one class. The int mode picks a branch of
 * onResponse, and that branch casts owner to the screen or fragment the reply updates. Callers
 * pass the matching pair, for example new AppRetrofitCallback(fragment, 4) for the topics list. A
 * mismatched pair throws ClassCastException only once the reply arrives. Every branch reads the
 * body or the error body and writes into the owner's views, adapters or fields, and only mode 1
 * reacts to onFailure.
 */
package androidx.appcompat.app;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import valvadex.ai_fadibark1959.lbp_to_USD.StringRes;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.DetailsActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.LogInActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.MarketPlaceActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.SignUp_Activity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.ui.main.BreakingNewsFragment;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.ui.main.TopicsFragment;
import valvadex.ai_fadibark1959.lbp_to_USD.adapters.ArticleAdapter;
import valvadex.ai_fadibark1959.lbp_to_USD.adapters.CommentAdapter;
import valvadex.ai_fadibark1959.lbp_to_USD.models.Comment;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.City;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ErrorResponse;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.GetNewsResponse;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.GetPostsResponse;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

/**
 * The app's Retrofit callbacks, one per mode: 0 a comment created or edited on DetailsActivity,
 * 1 the marketplace posts, 2 the sign-up reply, 3 and 4 the news lists of the two tabs, 5 the
 * city list.
 */
public final class AppRetrofitCallback<T> implements Callback<T> {
    /**
     * Each branch casts this to the type its mode needs, and mode 5 never reads it.
     */
    public final Object owner;
    public final int mode;

    public AppRetrofitCallback(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        switch (mode) {
            case 0: {
                // the new comment goes to the end of the list, an edited one replaces its row;
                // then the input is back to a plain new comment
                DetailsActivity activity = (DetailsActivity) owner;
                Comment comment = (Comment) response.body();
                // A failed or empty reply stops here, before the reset below, so the typed text,
                // the hint and the edit or reply state all stay for another try.
                if (!response.isSuccessful() || comment == null) {
                    break;
                }
                CommentAdapter adapter = (CommentAdapter) activity.getCommentsRecyclerView().getAdapter();
                if (adapter != null) {
                    // The copy is an ArrayList, so set and add work whatever list the adapter
                    // held, and the new list is then assigned whole. For example, with 3 comments,
                    // editing the one at index 1 keeps 3 rows and swaps row 1, while a new comment
                    // makes 4.
                    List<Comment> comments = new ArrayList<>(adapter.comments);
                    if (activity.isEditing && activity.editedComment != null) {
                        // The pair's second value is used as the row index, and an index outside
                        // the copy's size throws IndexOutOfBoundsException.
                        comments.set(activity.editedComment.getSecond(), comment);
                    } else {
                        comments.add(comment);
                    }
                    adapter.comments = comments;
                    // The whole list is redrawn because the change may be either a set or an add.
                    adapter.notifyDataSetChanged();
                }
                // This runs even when the adapter is null, so the input resets although no row was
                // drawn.
                activity.getNewComment().getText().clear();
                activity.getNewComment().setHint(StringRes.add_a_comment_et);
                activity.isEditing = false;
                activity.replyToCommentId = null;
                activity.editedComment = null;
                break;
            }
            case 1: {
                // the list replaces the adapter's posts, and the loading indicator goes away
                MarketPlaceActivity activity = (MarketPlaceActivity) owner;
                GetPostsResponse body = (GetPostsResponse) response.body();
                // Retrofit gives a null body for error replies; that, or null results, keeps the
                // current posts.
                if (body != null && body.getResults() != null) {
                    activity.getPostsAdapter().posts = body.getResults();
                    activity.getPostsAdapter().notifyDataSetChanged();
                }
                // The indicator is hidden on every reply, successful or not, and onFailure covers
                // the case with no reply.
                activity.getProgressBar().setVisibility(View.GONE);
                break;
            }
            case 2: {
                // 200 opens the log-in screen with the typed email and password (it fills them in
                // and says so); an error body's lists go under the fields they name
                SignUp_Activity activity = (SignUp_Activity) owner;
                // Only exactly 200 navigates. Another 2xx code has no error body, so errors stays
                // null and the form is left unchanged.
                if (response.code() == 200) {
                    HashMap<String, String> extras = new HashMap<>();
                    // The fields are read at reply time, so any edits made while the request was
                    // in flight are what get passed on.
                    extras.put("email", ((EditText) activity.emailField.getFirst()).getText().toString());
                    extras.put("password", ((EditText) activity.passwordField.getFirst()).getText().toString());
                    ((NavigationHelper) activity.navigationLazy.getValue()).navigateTo(LogInActivity.class, false, extras);
                    break;
                }
                ErrorResponse errors = null;
                try {
                    // string() consumes the error body. Gson's JsonSyntaxException is a
                    // RuntimeException, so a malformed body also lands in the catch.
                    errors = response.errorBody() == null ? null
                            : new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                } catch (IOException | RuntimeException e) {
                    // an unreadable body leaves the error views as they are
                }
                if (errors != null) {
                    // The first value of each field pair is its EditText and the second its error
                    // TextView.
                    showAll(errors.getUsername(), (TextView) activity.usernameField.getSecond());
                    showAll(errors.getEmail(), (TextView) activity.emailField.getSecond());
                    showAll(errors.getPassword(), (TextView) activity.passwordField.getSecond());
                }
                break;
            }
            case 3:
            case 4: {
                GetNewsResponse body = (GetNewsResponse) response.body();
                if (body != null) {
                    // Each reply gets a fresh adapter that replaces whatever list was shown, and a
                    // null body keeps the old adapter.
                    ArticleAdapter adapter = new ArticleAdapter(body.getResults());
                    // Mode 3's owner is the breaking-news fragment and mode 4's is the topics
                    // fragment, so each needs its own cast.
                    if (mode == 3) {
                        ((BreakingNewsFragment) owner).getNewsRecycler().setAdapter(adapter);
                    } else {
                        ((TopicsFragment) owner).getNewsRecycler().setAdapter(adapter);
                    }
                }
                break;
            }
            case 5: {
                // stored where UserPreferences.getCities reads it
                List<City> cities = (List<City>) response.body();
                // An error reply or an empty body writes nothing.
                if (response.isSuccessful() && cities != null) {
                    UserPreferences.instance.insertCitiesList(cities);
                }
                break;
            }
            default:
                break;
        }
    }

    /** Shows a field's messages, one a line; a field the body doesn't name keeps its text. */
    private static void showAll(List<String> messages, TextView view) {
        if (messages != null) {
            // Two messages "a" and "b" become the text "a\nb". An empty list gives empty text,
            // which clears the view.
            view.setText(String.join("\n", messages));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Other modes do nothing on failure, leaving their screens as they were.
        if (mode == 1) {
            // no reply: the loading indicator still goes away
            ((MarketPlaceActivity) owner).getProgressBar().setVisibility(View.GONE);
        }
    }
}
