/*
 * Logs both outcomes of the locale request under the tag set_locale: a reply by its HTTP status,
 * whatever that is, and a failure by its message.
 */
package androidx.cardview.widget;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of the locale sent to the profile: the reply changes nothing on screen, so it is
 * only logged.
 */
public final class LocaleUpdateCallback implements Callback<Void> {
    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        Log.d("set_locale", "status " + response.code());
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        Log.d("set_locale", "failed: " + t.getMessage());
    }
}
