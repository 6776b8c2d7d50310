// Compile-level stand-in for androidx.activity.result IntentSenderRequest (R8 name; the served class's constructor is package-private); reached by no job.
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;

public class j {
    private final IntentSender intentSender;
    private final Intent fillInIntent;
    private final int flagsMask;
    private final int flagsValues;

    public j(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
}
