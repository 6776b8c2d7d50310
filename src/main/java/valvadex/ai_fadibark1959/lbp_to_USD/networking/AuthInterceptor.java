/*
 * Adds an Authorization header of the form "Token <token>" to each outgoing request when a token
 * is stored, and otherwise passes the request on unchanged.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.networking;

import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        String token = UserPreferences.getToken();
        Request.Builder builder = chain.request().newBuilder();

        // An empty stored token adds no header; a stored token "abc" gives the header value "Token
        // abc".
        if (token.length() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Token ");
            sb.append(token);
            builder.addHeader("Authorization", sb.toString());
        }

        return chain.proceed(builder.build());
    }
}
