/*
 * Looks up one view of the change-email dialog each time it is invoked, chosen by selector: 0
 * gives the error text, 1 the new-email field, and any other value the password field.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.dialogs

import android.widget.EditText
import android.widget.TextView

import valvadex.ai_fadibark1959.lbp_to_USD.EditTextWithClickIcon
import valvadex.ai_fadibark1959.lbp_to_USD.R

class ChangeEmailViewFinder(val owner:ChangeEmailDialogHelper,val selector: Int) : () -> Any?{
    override fun invoke(): Any? =when(selector)
    {
        0 -> owner.dialog.findViewById<TextView>(R.id.ResetEmailError)
        1 -> owner.dialog.findViewById<EditText>(R.id.enterNewEmailET)
        else -> owner.dialog.findViewById<EditTextWithClickIcon>(R.id.enterPasswordET)
    }
}
