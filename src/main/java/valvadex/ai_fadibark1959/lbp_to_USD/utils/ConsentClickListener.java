/*
 * Handles a click on a consent dialog button. It sets consent through Monedata, writes the choice
 * under "granted" and true under "consent_recorded" through PreferenceWriter, then dismisses the
 * dialog. One class serves both buttons, and the action passed in decides whether consent is
 * granted or refused. The owner's preferences and dialog must be set before any click, or the
 * click throws an uninitialized-property exception.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.utils;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.PreferenceWriter;

import valvadex.ai_fadibark1959.lbp_to_USD.activities.TrendIndicatorListener;

import kotlin.jvm.internal.Intrinsics;
import io.monedata.Monedata;

public final class ConsentClickListener implements View.OnClickListener {
    // 0 grants consent, any other value refuses it
    public final int action;
    /**
     * Supplies the activity that is handed to Monedata when consent is recorded.
     */
    public final TrendIndicatorListener consentResponseListener;
    /**
     * Holds the preferences that onClick writes to and the dialog that it dismisses.
     */
    public final androidx.work.impl.model.ConsentDialogState consentDialog;

    public ConsentClickListener(TrendIndicatorListener trendIndicatorListener,
                                androidx.work.impl.model.ConsentDialogState consentDialog, int action) {
        this.action = action;
        this.consentResponseListener = trendIndicatorListener;
        this.consentDialog = consentDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches run the same steps and differ only in the flag. Action 0 writes
        // granted=true, action 1 writes granted=false, and both write consent_recorded=true.
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.consentResponseListener, "$consentResponseListener");
                androidx.work.impl.model.ConsentDialogState owner = this.consentDialog;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // Monedata is updated before the preferences are checked, so if the preferences
                // are unset the SDK already holds the choice but nothing is stored locally.
                Monedata.Consent.set(this.consentResponseListener.activity, true);
                SharedPreferences sharedPreferences = owner.sharedPreferences;
                if (sharedPreferences != null) {
                    PreferenceWriter.putBoolean(sharedPreferences, "granted", true);
                    // Each null check throws instead of skipping, so a missing value can never
                    // silently drop a write or the dismissal.
                    SharedPreferences sharedPreferences2 = owner.sharedPreferences;
                    if (sharedPreferences2 != null) {
                        PreferenceWriter.putBoolean(sharedPreferences2, "consent_recorded", true);
                        // The dialog is dismissed only after both flags have been written.
                        Dialog dialog = owner.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // This path is reached when sharedPreferences was never set, and the helper always
                // throws, so the method does not return normally here.
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.consentResponseListener, "$consentResponseListener");
                androidx.work.impl.model.ConsentDialogState owner = this.consentDialog;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // Same sequence as the grant branch but with false, so a refusal is still recorded
                // as an answered prompt.
                Monedata.Consent.set(this.consentResponseListener.activity, false);
                SharedPreferences sharedPreferences = owner.sharedPreferences;
                if (sharedPreferences != null) {
                    PreferenceWriter.putBoolean(sharedPreferences, "granted", false);
                    SharedPreferences sharedPreferences2 = owner.sharedPreferences;
                    if (sharedPreferences2 != null) {
                        PreferenceWriter.putBoolean(sharedPreferences2, "consent_recorded", true);
                        Dialog dialog = owner.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        }
    }
}
