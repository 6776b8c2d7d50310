package valvadex.ai_fadibark1959.lbp_to_USD.activities

import valvadex.ai_fadibark1959.lbp_to_USD.networking.AuthRetrofit
import valvadex.ai_fadibark1959.lbp_to_USD.networking.AuthService

/**
 * Builds a new AuthService from AuthRetrofit.retrofit instead of using one held by the activity.
 */
suspend fun LoadProfileCoroutine(activity: SetupYourProfileActivity) {
    AuthRetrofit.retrofit.create(AuthService::class.java)
        .logout()
        .enqueue(ProfileUpdateCallback(activity, 2))
}
