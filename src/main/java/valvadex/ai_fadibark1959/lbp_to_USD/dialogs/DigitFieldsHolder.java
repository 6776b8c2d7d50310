/*
 * Holds a dialog, the ordered digit fields that DigitTextWatcher moves focus through, and a
 * LazyValueInitializer built with index 6.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.dialogs;

import android.app.Dialog;

import androidx.lifecycle.LazyValueInitializer;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class DigitFieldsHolder {

    public Dialog dialog;

    public final ArrayList digitFields = new ArrayList<>();

    public final Function0 errorViewField = new LazyValueInitializer(this, 6);
}
