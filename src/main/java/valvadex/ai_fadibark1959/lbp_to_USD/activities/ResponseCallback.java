/*
 * Turns a Retrofit callback into one Kotlin function call with a nullable result. A successful
 * HTTP response passes its body, read as a Post in mode 0 or a NewsArticle in any other mode. An
 * unsuccessful response or a transport failure passes null, so callers detect failure by checking
 * for null.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import valvadex.ai_fadibark1959.lbp_to_USD.models.NewsArticle;
import valvadex.ai_fadibark1959.lbp_to_USD.models.Post;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback<T> implements Callback<T> {
    public final kotlin.jvm.functions.Function1 callback;
    public final int mode;

    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0: {
                // A body of another type throws ClassCastException here instead of reaching the
                // function; a null body passes through as null.
                this.callback.invoke(response.isSuccessful() ? (Post) response.body() : null);
                break;
            }

            default: {
                this.callback.invoke(response.isSuccessful() ? (NewsArticle) response.body() : null);
                break;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Both branches pass null, so on failure the mode makes no difference.
        switch (mode) {
            case 0: {
                this.callback.invoke(null);
                break;
            }

            default: {
                this.callback.invoke(null);
                break;
            }
        }
	}

    public ResponseCallback(kotlin.jvm.functions.Function1<? super T, ?> callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }
}
