package valvadex.ai_fadibark1959.lbp_to_USD.activities

import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ChangePasswordRequest

/**
 * Returns as soon as the call is queued. ProfileUpdateCallback handles the reply later.
 */
suspend fun ChangePasswordCoroutine(
    activity: SetupYourProfileActivity,
    passwordChangeRequest: ChangePasswordRequest) {
    val userSettingsApi = activity.profileApi
    userSettingsApi.changePassword(passwordChangeRequest).enqueue(ProfileUpdateCallback(activity, 1))
}
