/*
 * Resolves one fixed package name through PackageManager and returns its PackageInfo with the
 * caller's flags. Nothing is cached, so each call queries the package manager again.
 */
package androidx.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Looks up the WhatsApp package with the API 33 flags overload; throws NameNotFoundException when
 * it is not installed.
 */
public final class WhatsAppPackageLookup {
    private WhatsAppPackageLookup() {
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, PackageManager.PackageInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo("com.whatsapp", flags);
    }
}
