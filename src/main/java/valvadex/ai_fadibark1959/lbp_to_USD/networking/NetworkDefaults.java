package valvadex.ai_fadibark1959.lbp_to_USD.networking;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.grpc.f0;

/**
 * Same lenient Gson and AuthInterceptor setup as the Retrofit builders, but it builds no client.
 */
public abstract class NetworkDefaults {
    public static final Gson gson;
    public static final AuthInterceptor authInterceptor;

    static {
        Gson create = new GsonBuilder().setLenient().create();
        f0.r(create, "GsonBuilder().setLenient().create()");
        gson = create;
        authInterceptor = new AuthInterceptor();
    }
}
