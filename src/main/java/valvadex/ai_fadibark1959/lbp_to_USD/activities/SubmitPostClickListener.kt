/*
 * Validates the new-post form when it is clicked and, if it passes, builds a Post and queues its
 * creation through the marketplace API with a callback of kind 2. A missing buy/sell choice or any
 * invalid required field ends in a short toast instead of a request. The selected City in the
 * activity's spinner supplies both the location string and the city name.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import valvadex.ai_fadibark1959.lbp_to_USD.StringRes
import valvadex.ai_fadibark1959.lbp_to_USD.models.Post
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.City
import valvadex.ai_fadibark1959.lbp_to_USD.utils.ValidateStringFunction

class SubmitPostClickListener(val typeGroup: RadioGroup, val activity: NewPostActivity,
                              val titleEditText: EditText, val numberEditText: EditText,
                              val amountEditText: EditText,
                              val description: EditText,
                              val notificationsEnabled: SwitchCompat):
    View.OnClickListener {
    override fun onClick(v: View?) {
            // This holds the no-option message until a type is chosen; it changes only when a
            // field fails validation.
            var messageId = StringRes.please_select_an_option
            val selectedId = typeGroup.checkedRadioButtonId
            if (selectedId != -1) {
                val radioButton = activity.findViewById<RadioButton>(selectedId)
                val selectedText = radioButton.text.toString()
                val fields = listOf(titleEditText, numberEditText, amountEditText)
                // map visits all three fields before all runs, so every invalid field gets its
                // error shown, not just the first one.
                var inputsAreValid = fields.map { editText ->
                    val (isValid, message) = ValidateStringFunction().invoke(editText.text.toString())

                    if (!isValid) {
                        editText.error = message
                        false
                    } else {
                        editText.error = null
                        true  // Indicate this field is valid
                    }
                } .all { it }

                if (inputsAreValid) {
                    // selectedItem must be a City for this cast to succeed.
                    val city = activity.citySpinner.selectedItem as City
                    // Any label other than exactly "Buy" becomes "s".
                    val postType = if (selectedText == "Buy") "b" else "s"
                    // The location is built as "lat,lng", for example "33.9,35.5"; a null lat_lng
                    // gives "null,null" through the string template.
                    val post = Post(null, com.google.firebase.perf.logging.UserPreferencesAccessor.get().getUserId(), titleEditText.text.toString(),
                        description.text.toString(), numberEditText.text.toString(), postType,
                        amountEditText.text.toString().toInt(), "${city.lat_lng?.lat},${city.lat_lng?.lng}",
                        city.name, null, notificationsEnabled.isChecked)
                    activity.marketplaceApi.createPost(post).enqueue(
                        ApiCallback(
                            post, activity,
                            2
                        )
                    )
                    // Returning here skips the toast below.
                    return
                }
                messageId = StringRes.please_fill_all_the_required_fields
            }
            // This is reached when no type is selected or at least one field failed validation.
            Toast.makeText(activity, activity.getString(messageId), Toast.LENGTH_SHORT)
                .show()
        }
}
