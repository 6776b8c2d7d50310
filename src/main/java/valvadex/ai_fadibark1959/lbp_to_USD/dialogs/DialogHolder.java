/*
 * Holds one mutable dialog reference, with no accessor and no null check.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.dialogs;

import android.app.Dialog;

public final class DialogHolder {
    public Dialog dialog;
}
