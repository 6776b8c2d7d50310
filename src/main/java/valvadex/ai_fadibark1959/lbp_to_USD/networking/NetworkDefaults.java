package valvadex.ai_fadibark1959.lbp_to_USD.networking;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same lenient Gson and AuthInterceptor setup as the Retrofit builders, but it builds no client.
 */
public abstract class NetworkDefaults {
    public static final Gson gson;
    public static final AuthInterceptor authInterceptor;

    static {
        Gson lenientGson = new GsonBuilder().setLenient().create();
        Intrinsics.checkNotNullExpressionValue(lenientGson, "GsonBuilder().setLenient().create()");
        gson = lenientGson;
        authInterceptor = new AuthInterceptor();
    }

    /**
     * The base URL to use for one of the app's own: when the system property lbp.backend.url is
     * set (for example http://127.0.0.1:8080/), it takes the place of the given scheme and host.
     */
    public static String url(String given) {
        String backend = System.getProperty("lbp.backend.url");
        return backend == null ? given : given.replaceFirst("^https://[^/]+/", backend);
    }
}
