// Stand-in for Ogury's consent manager (OguryChoiceManager); no Ogury SDK and no consent form here.
package com.ogury.cm;

import android.app.Activity;

import com.ogury.core.OguryError;
import com.ogury.sdk.Ogury;

import java.io.ByteArrayOutputStream;
import java.util.Base64;

/**
 * Answers the listener at once. With no form to show, the user's answer is the one a test gave with
 * {@link #setUserAnswerForTest}; it is taken when the form would show: on ask while GDPR applies and no
 * choice is recorded, on edit whenever GDPR applies. GDPR does not apply unless a test says so.
 */
public final class OguryChoiceManager {
    private static boolean gdprApplies;
    private static Answer userAnswer;
    private static Answer choice;
    private static String iabString = "";

    private OguryChoiceManager() {
    }

    public static void ask(Activity activity, OguryConsentListener listener) {
        answer(activity, listener, false);
    }

    public static void edit(Activity activity, OguryConsentListener listener) {
        answer(activity, listener, true);
    }

    /**
     * Unlike Ogury, which works this out for the user's region, the value here comes only from
     * setGdprAppliesForTest and starts false.
     */
    public static synchronized boolean gdprApplies() {
        return gdprApplies;
    }

    /** Test hook: whether GDPR applies to this user. */
    public static synchronized void setGdprAppliesForTest(boolean applies) {
        gdprApplies = applies;
    }

    /** Test hook: the answer the user gives when the consent form next shows (NO_ANSWER closes it). */
    public static synchronized void setUserAnswerForTest(Answer answer) {
        userAnswer = answer;
    }

    /** Test hook: back to no GDPR, no pending answer and no recorded choice. */
    public static synchronized void resetForTest() {
        gdprApplies = false;
        userAnswer = null;
        choice = null;
        iabString = "";
    }

    /**
     * Unlike Ogury's consent manager, which shows a form and reports later, this calls the
     * listener before returning, on the caller's thread, with the recorded choice or NO_ANSWER.
     */
    private static void answer(Activity activity, OguryConsentListener listener, boolean edit) {
        if (activity == null) {
            throw new NullPointerException("activity");
        }
        if (!Ogury.isStarted()) {
            listener.onError(new OguryError(0, "Ogury.start was not called"));
            return;
        }
        Answer result;
        synchronized (OguryChoiceManager.class) {
            boolean formShows = gdprApplies && (edit || choice == null);
            if (formShows && userAnswer != null && userAnswer != Answer.NO_ANSWER) {
                choice = userAnswer;
                iabString = TcfV2.encode(choice, System.currentTimeMillis());
            }
            userAnswer = formShows ? null : userAnswer;
            result = choice != null ? choice : Answer.NO_ANSWER;
        }
        listener.onComplete(result);
    }

    /** The user's answer. */
    public enum Answer {
        FULL_APPROVAL, REFUSAL, NO_ANSWER
    }

    /** IAB TCF v2 consent string. */
    public static final class TcfV2 {
        private TcfV2() {
        }

        /** The TC string of the recorded choice, empty until the user made one. */
        public static String getIabString() {
            synchronized (OguryChoiceManager.class) {
                return iabString;
            }
        }

        /**
         * Core segment of a TC string (IAB TCF v2 format): purposes 1-10 and both special features
         * consented on full approval, none on refusal; no vendors, no publisher restrictions.
         */
        static String encode(Answer answer, long millis) {
            boolean yes = answer == Answer.FULL_APPROVAL;
            long deciseconds = millis / 100;
            StringBuilder bits = new StringBuilder();
            bits(bits, 2, 6);                    // version
            bits(bits, deciseconds, 36);         // created
            bits(bits, deciseconds, 36);         // last updated
            // CMP id 0 here, and below no vendor consents, where Ogury's own string carries its
            // assigned CMP id and the vendors consented to.
            bits(bits, 0, 12);                   // CMP id
            bits(bits, 1, 12);                   // CMP version
            bits(bits, 1, 6);                    // consent screen
            bits(bits, 'E' - 'A', 6);            // consent language "EN"
            bits(bits, 'N' - 'A', 6);
            bits(bits, 1, 12);                   // vendor list version
            bits(bits, 4, 6);                    // policy version
            bits(bits, 1, 1);                    // service specific
            bits(bits, 0, 1);                    // non-standard texts
            bits(bits, yes ? 0b110000000000L : 0, 12);             // special feature opt-ins
            bits(bits, yes ? 0b111111111100000000000000L : 0, 24); // purposes consent
            bits(bits, 0, 24);                   // purposes legitimate interest
            bits(bits, 0, 1);                    // purpose one treatment
            bits(bits, 0, 6);                    // publisher country "AA"
            bits(bits, 0, 6);
            bits(bits, 0, 17);                   // vendor consents: max id 0, bit field
            bits(bits, 0, 17);                   // vendor legitimate interests: max id 0, bit field
            bits(bits, 0, 12);                   // publisher restrictions
            while (bits.length() % 8 != 0) {
                bits.append('0');
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (int i = 0; i < bits.length(); i += 8) {
                bytes.write(Integer.parseInt(bits.substring(i, i + 8), 2));
            }
            return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes.toByteArray());
        }

        private static void bits(StringBuilder out, long value, int width) {
            for (int i = width - 1; i >= 0; i--) {
                out.append(((value >> i) & 1) == 1 ? '1' : '0');
            }
        }
    }
}
