/*
 * Takes the consent manager's answer and records in MainActivity.consentShown whether GDPR
 * applies, which ClickHandler mode 1 later reads. It then forwards a non-empty IAB TCF v2 string
 * to Monedata.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import com.ogury.cm.OguryChoiceManager;
import com.ogury.cm.OguryConsentListener;
import com.ogury.core.OguryError;

import io.monedata.Monedata;

public final class ConsentListener implements OguryConsentListener {
    public final MainActivity activity;

    public ConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(OguryChoiceManager.Answer answer) {
        boolean isGdprApplied = OguryChoiceManager.gdprApplies();
        activity.consentShown = isGdprApplied;
        String iabConsent = OguryChoiceManager.TcfV2.getIabString();
        // Only a non-empty string is forwarded, and a failure inside Monedata is printed but not
        // rethrown.
        if (!iabConsent.equals("")) {
            // Pass the IAB string
            try {
                Monedata.Consent.setIabString(activity, iabConsent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onError(OguryError error) { }
}
