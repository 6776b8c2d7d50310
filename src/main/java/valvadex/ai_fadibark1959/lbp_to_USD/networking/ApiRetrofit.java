/*
 * Builds a Retrofit client for the general API base path that logs full request and response
 * bodies and attaches no auth header. Each getRetrofit call creates a new Retrofit and OkHttp
 * client, but all of them reuse the one lenient Gson and the one logging interceptor held in the
 * static fields.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.networking;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiRetrofit {
    public static final Gson gson;
    public static final HttpLoggingInterceptor loggingInterceptor;

    static {
        Gson lenientGson = new GsonBuilder().setLenient().create();
        Intrinsics.checkNotNullExpressionValue(lenientGson, "GsonBuilder().setLenient().create()");
        gson = lenientGson;
        loggingInterceptor = new HttpLoggingInterceptor();
    }

    public static Retrofit getRetrofit() {
        HttpLoggingInterceptor httpLoggingInterceptor = loggingInterceptor;
        // The BODY level is set on the shared interceptor on every call, so every client built
        // here logs both headers and bodies.
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkDefaults.url("https://backend.example/api/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).build())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Builder().baseUrl(Consta…ent)\n            .build()");
        return retrofit;
    }
}
