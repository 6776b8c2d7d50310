/*
 * Looks up one view of the password dialog on each call, chosen by selector: 1 gives the error
 * text, 0 the re-enter field, and any other value the new-password field.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.dialogs

import android.widget.TextView

import valvadex.ai_fadibark1959.lbp_to_USD.EditTextWithClickIcon
import valvadex.ai_fadibark1959.lbp_to_USD.R

class ResetPasswordViewFinder(val owner:PasswordDialogHelper,val selector: Int) : () -> Any?{
    override fun invoke(): Any? =when(selector)
    {
        1 -> owner.dialog.findViewById<TextView>(R.id.resetError)
        0 -> owner.dialog.findViewById<EditTextWithClickIcon>(R.id.reEnterPasswordET)
        else -> owner.dialog.findViewById<EditTextWithClickIcon>(R.id.newPasswordET)
    }
}
