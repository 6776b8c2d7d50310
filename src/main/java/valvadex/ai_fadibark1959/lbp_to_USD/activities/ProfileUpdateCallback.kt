/*
 * Handles Retrofit replies for the email change, password change and logout, chosen by what. Each
 * branch parses any error body into ErrorResponse first, then treats status 200 as success. On
 * success it shows a toast, closes the matching dialog, and saves the new email or clears the
 * session. Otherwise it shows the server message or closes the dialog.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.content.Context
import android.util.Log
import android.widget.Toast
import valvadex.ai_fadibark1959.lbp_to_USD.StringRes
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ErrorResponse
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * what is 0 for email, 1 for password and anything else for logout; activity is dereferenced in
 * every branch, so it must not be null.
 */
class ProfileUpdateCallback(val activity: SetupYourProfileActivity?, val what: Int) : Callback<Void> {
    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        when (what) {
            0 -> {
                val gson = Gson()
                // An absent or unparsable error body yields null instead of throwing, and a 200
                // reply has no error body, so this is normally null on success.
                val errorResponse: ErrorResponse? = try { gson.fromJson(response.errorBody()?.string(), ErrorResponse::class.java) } catch (e: Exception) { null }
                // Only exactly 200 counts as success; a 204, for example, goes to the error
                // branches.
                if (response.code() == 200) {
                    Toast.makeText(activity, activity!!.getString(StringRes.email_changed), Toast.LENGTH_SHORT).show()
                    // The new email is taken by rebuilding the dialog's request, so the dialog
                    // must still hold what was typed.
                    val newEmail = activity.emailDialog.buildRequest().new_email
                    activity.emailField.setText(newEmail)
                    val preferences = UserPreferences.instance
                    // With no stored user, updatedUser is null and nothing is saved, though the
                    // field and dialog still update.
                    val updatedUser = preferences.getUser()?.copy(email = newEmail)
                    Log.d("UserObject", updatedUser.toString())
                    if (updatedUser != null) {
                        preferences.saveUser(updatedUser)
                    }
                    activity.emailDialog.dialog.hide()
                } else if (!errorResponse?.error.isNullOrBlank()) {
                    activity!!.emailDialog.errorView.text = errorResponse!!.error.toString()
                }
            }
            1 -> {
                val gson = Gson()
                val errorResponse: ErrorResponse? = try { gson.fromJson(response.errorBody()?.string(), ErrorResponse::class.java) } catch (e: Exception) { null }
                if (response.code() == 200) {
                    Toast.makeText(activity, activity!!.getString(StringRes.password_changed), Toast.LENGTH_SHORT).show()
                    activity.passwordDialog.dialog.hide()
                } else {
                    Log.d("error", errorResponse.toString())
                    // Only the first non-field error is shown; without one the view is cleared.
                    activity!!.passwordDialog.errorView.text = errorResponse?.non_field_errors?.firstOrNull().orEmpty()
                }
            }
            else -> {
                val gson = Gson()
                val errorResponse: ErrorResponse? = try { gson.fromJson(response.errorBody()?.string(), ErrorResponse::class.java) } catch (e: Exception) { null }
                if (response.code() == 200) {
                    Toast.makeText(activity, activity!!.getString(StringRes.logged_out), Toast.LENGTH_SHORT).show()
                    val dialog = activity.logoutDialog.dialog
                    dialog.dismiss()
                    // Clear the stored user session
                    val context = UserPreferences.contextRef?.get()
                    val sharedPref = context?.getSharedPreferences("user", Context.MODE_PRIVATE)
                    // clear() empties the entire "user" file, liked comments included, before
                    // MainActivity opens.
                    sharedPref?.edit()?.clear()?.apply()
                    activity.navigationHelper.navigateTo(MainActivity::class.java, false, null)
                } else {
                    Log.d("error", errorResponse.toString())
                    val dialog = activity!!.logoutDialog.dialog
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Network failures show the generic error in every mode, leaving any open dialog unchanged.
     */
    override fun onFailure(call: Call<Void>, t: Throwable) {
        when (what) {
            0, 1 -> {}
            else -> {}
        }
        Toast.makeText(activity, activity!!.getString(StringRes.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show()
    }
}
