/*
 * Turns Retrofit results for log-in, password reset and post creation into UI effects: an error
 * TextView, toasts, navigation or stored credentials. Error bodies are read once and parsed with
 * Gson into ErrorResponse. On success, log-in saves the token and the user, the password request
 * closes its dialog, and post creation opens the marketplace. Retrofit on Android delivers
 * callbacks on the main thread by default, so views are updated directly.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import valvadex.ai_fadibark1959.lbp_to_USD.StringRes;
import valvadex.ai_fadibark1959.lbp_to_USD.models.Post;
import valvadex.ai_fadibark1959.lbp_to_USD.models.User;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ErrorResponse;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Retrofit callback shared by three requests. A kind of 0 handles log-in, 1 handles the
 * request behind the new-password dialog, and any other value handles post creation. Target and
 * activity are cast to the types each branch expects, so pairing the wrong kind with them throws
 * ClassCastException.
 */
public final class ApiCallback<T> implements Callback<T> {
    /**
     * Chooses the branch in both onResponse and onFailure and never changes after construction.
     */
    public final int kind;
    /**
     * The error TextView for kinds 0 and 1; for post creation a Post that is only logged.
     */
    public final Object target;
    /**
     * Cast to LogInActivity on kind 0 and 1 successes and to NewPostActivity in every
     * default-branch path; for kind 0 and 1 failures it only supplies strings.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;

    public ApiCallback(Object target, androidx.appcompat.app.AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
    }

    // Reads the body text; I/O failures are rethrown unchecked.
    private static String readBody(ResponseBody body) {
        try {
            // ResponseBody.string() consumes the stream, so each body is read once and the text is
            // reused.
            return body.string();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        int kind = this.kind;
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Kotlin-style checks: a null call or response throws NullPointerException before
                // any UI work.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Gson gson = new Gson();
                ResponseBody errorBody = response.errorBody();
                // A successful response carries no error body, so errorJson stays null and Gson's
                // fromJson returns null for it.
                String errorJson = errorBody != null ? readBody(errorBody) : null;
                if (errorJson != null) {
                    Log.d("RESPONSE", errorJson);
                }
                // An error body that is not JSON leaves errorResponse null, as in kind 1.
                ErrorResponse errorResponse = null;
                try {
                    errorResponse = gson.fromJson(errorJson, ErrorResponse.class);
                } catch (Exception ignored) {
                }
                ((TextView) target).setText("");
                // Only exactly 200 counts as success. Any other code, 201 included, shows the
                // parsed error field, or empty text when nothing parsed.
                if (response.code() == 200) {
                    UserPreferences preferences = com.google.firebase.perf.logging.UserPreferencesAccessor.get();
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    User user = (User) body;
                    String token = user.getToken();
                    // The token is stored under "token" in the private "user" preferences, reached
                    // through the Context that UserPreferences holds weakly. If that Context was
                    // collected, checkNotNull throws before saveUser and navigation run.
                    Reference contextRef = UserPreferences.contextRef;
                    Context context = contextRef != null ? (Context) contextRef.get() : null;
                    Intrinsics.checkNotNull(context);
                    context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("token", token).apply();
                    preferences.saveUser(user);
                    LogInActivity logInActivity = (LogInActivity) activity;
                    ((NavigationHelper) logInActivity.navigationLazy.getValue()).openMarketPlace();
                    return;
                }
                ((TextView) target).setText(errorResponse != null ? errorResponse.getError() : null);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Gson gson = new Gson();
                ResponseBody errorBody = response.errorBody();
                String errorJson = errorBody != null ? readBody(errorBody) : null;
                ErrorResponse errorResponse = null;
                try {
                    errorResponse = gson.fromJson(errorJson, ErrorResponse.class);
                } catch (Exception ignored) {
                }
                ((TextView) target).setText("");
                if (response.code() == 200) {
                    // The new-password dialog must already have been created by the time a 200
                    // arrives.
                    Dialog dialog = ((LogInActivity) activity).getPasswordDialog().dialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    dialog.dismiss();
                    Toast.makeText(activity, activity.getString(StringRes.you_can_now_login), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each password message overwrites the previous one, so only the last stays
                // visible. For ["too short", "needs a digit"] the view ends on "needs a digit". A
                // null list or unparsed body leaves the view empty.
                if (errorResponse != null) {
                    List<String> password = errorResponse.getPassword();
                    if (password != null) {
                        Iterator<String> it = password.iterator();
                        while (it.hasNext()) {
                            ((TextView) target).setText(it.next());
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Unlike kinds 0 and 1, any 2xx code counts as success here.
                if (response.isSuccessful()) {
                    Log.d("post", ((Post) target).toString());
                    NewPostActivity newPostActivity = (NewPostActivity) activity;
                    Toast.makeText(newPostActivity, newPostActivity.getString(StringRes.post_created_successfully), Toast.LENGTH_SHORT).show();
                    newPostActivity.getNavigationHelper().openMarketPlace();
                    return;
                }
                // On failure the server's message is only logged; the user sees a generic toast.
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    String errorJson = readBody(errorBody);
                    if (errorJson != null) {
                        Log.d("post", errorJson);
                    }
                }
                NewPostActivity failedPostActivity = (NewPostActivity) activity;
                Toast.makeText(failedPostActivity, failedPostActivity.getString(StringRes.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable error) {
        // Network failures for kinds 0 and 1 are shown in the error view; post creation toasts.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(error, "t");
                ((TextView) target).setText(activity.getString(StringRes.something_went_wrong_please_try_again));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(error, "t");
                ((TextView) target).setText(activity.getString(StringRes.something_went_wrong_please_try_again));
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(error, "t");
                // String.valueOf turns a null exception message into the text "null", so logging
                // never fails.
                Log.d("post", String.valueOf(error.getMessage()));
                NewPostActivity newPostActivity = (NewPostActivity) this.activity;
                Toast.makeText(newPostActivity, newPostActivity.getString(StringRes.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
