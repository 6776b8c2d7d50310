package valvadex.ai_fadibark1959.lbp_to_USD.activities

import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ChangeEmailRequest

/**
 * The result goes to ProfileUpdateCallback mode 0, the email-change branch.
 */
fun changeEmailCoroutine(activity: SetupYourProfileActivity, changeEmailRequest: ChangeEmailRequest) {
    activity.profileApi.changeEmail(changeEmailRequest)
        .enqueue(ProfileUpdateCallback(activity, 0))
}
