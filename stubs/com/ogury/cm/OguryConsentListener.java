// Stand-in for Ogury's OguryConsentListener; no Ogury SDK here.
package com.ogury.cm;

import com.ogury.core.OguryError;

/** Hears the user's consent answer. */
public interface OguryConsentListener {
    void onComplete(OguryChoiceManager.Answer answer);

    void onError(OguryError error);
}
