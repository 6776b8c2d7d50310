/*
 * Declares a single endpoint that returns the notification list, resolved against the calling
 * Retrofit's base URL.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.networking;

import valvadex.ai_fadibark1959.lbp_to_USD.models.Notification;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface NotificationService {
    @GET("list/")
    Call<List<Notification>> getNotifications();
}
