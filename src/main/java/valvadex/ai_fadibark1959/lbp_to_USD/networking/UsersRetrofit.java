/*
 * Builds a Retrofit client rooted at the users/ path whose OkHttp client adds the stored token
 * through AuthInterceptor. Each getRetrofit call returns a new Retrofit, reusing the lenient Gson
 * and interceptor created once in the static block.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.networking;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class UsersRetrofit {
    public static final Gson gson;
    public static final AuthInterceptor authInterceptor;

    static {
        Gson lenientGson = new GsonBuilder().setLenient().create();
        Intrinsics.checkNotNullExpressionValue(lenientGson, "GsonBuilder().setLenient().create()");
        gson = lenientGson;
        authInterceptor = new AuthInterceptor();
    }

    public static Retrofit getRetrofit() {
        // The base URL goes through NetworkDefaults.url, which replaces the scheme and host when
        // the lbp.backend.url system property is set.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkDefaults.url("https://backend.example/api/users/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(new OkHttpClient.Builder().addInterceptor(authInterceptor).build())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Builder().baseUrl(Consta…ent)\n            .build()");
        return retrofit;
    }
}
