package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Bridge: ContextCompat.startActivity as the app's Java code names it.
 */
public final class l {
    private l() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
