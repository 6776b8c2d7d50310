/*
 * Declares the Retrofit endpoints for login, signup, logout and the three-step password reset,
 * resolved against the base URL of the Retrofit that creates the service. Each method returns an
 * unstarted Call that the caller must execute or enqueue.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.networking;

import valvadex.ai_fadibark1959.lbp_to_USD.models.User;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ForgetRequestResponse;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.LoginRequest;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ResetCodeVerificationRequest;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ResetPasswordRequest;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.SignupRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AuthService {
    @POST("login/")
    Call<User> login(@Body LoginRequest loginRequest);

    /**
     * The reset request uses ForgetRequestResponse as both its body and its response type; verify
     * and confirm also return their own request types.
     */
    @POST("reset-password/")
    Call<ForgetRequestResponse> requestPasswordReset(@Body ForgetRequestResponse resetRequest);

    @POST("reset-password/verify/")
    Call<ResetCodeVerificationRequest> verifyResetCode(@Body ResetCodeVerificationRequest verificationRequest);

    @PUT("reset-password/confirm/")
    Call<ResetPasswordRequest> confirmResetPassword(@Body ResetPasswordRequest passwordRequest);

    @POST("signup/")
    Call<SignupRequest> signup(@Body SignupRequest signupRequest);

    @GET("logout/")
    Call<Void> logout();
}
