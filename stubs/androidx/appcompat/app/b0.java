package androidx.appcompat.app;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Bridge: AppCompat's locale helper as the app's Java code names it: the first locale of a list.
 */
public final class b0 {
    private b0() {
    }

    public static Locale l(LocaleList locales) {
        return locales.get(0);
    }
}
