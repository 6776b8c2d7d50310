/*
 * Looks a view up in the helper's dialog each time it is invoked, with no caching. The dialog must
 * therefore exist and hold its layout first. A missing id gives null, which the Any? return type
 * lets through.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.dialogs

import android.widget.TextView

import valvadex.ai_fadibark1959.lbp_to_USD.EditTextWithClickIcon
import valvadex.ai_fadibark1959.lbp_to_USD.R

class ChangePasswordViewFinder(val owner:ChangePasswordDialogHelper,val selector: Int) : () -> Any?{
    /**
     * Selector 0 returns the error TextView, 1 the new-password field; every other value returns
     * the old-password field.
     */
    override fun invoke(): Any? =when(selector)
    {
        0 -> owner.dialog.findViewById<TextView>(R.id.changeEmailError)
        1 -> owner.dialog.findViewById<EditTextWithClickIcon>(R.id.newPasswordET)
        else -> owner.dialog.findViewById<EditTextWithClickIcon>(R.id.oldPasswordET)
    }
}
