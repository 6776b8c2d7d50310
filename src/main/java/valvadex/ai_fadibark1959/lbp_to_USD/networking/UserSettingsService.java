/*
 * Declares the account-settings endpoints for changing the password, changing the email and
 * setting the locale. None returns a body, so callers can only check the response status.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.networking;

import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ChangeEmailRequest;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ChangePasswordRequest;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.UserLocale;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface UserSettingsService {
    @PUT("me/")
    Call<Void> changePassword(@Body ChangePasswordRequest data);

    @PUT("me/reset-email/")
    Call<Void> changeEmail(@Body ChangeEmailRequest data);

    @POST("me/set_locale/")
    Call<Void> setLocale(@Body UserLocale data);
}
