// Compile-level stand-in for androidx.core ActivityRecreator lifecycle callbacks (R8 name); reached by no job.
package androidx.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Each lifecycle callback throws UnsupportedOperationException, unlike androidx.core's recreation
 * callbacks, which return normally; the stored activity is never read.
 */
public class f implements Application.ActivityLifecycleCallbacks {
    private final Activity activity;

    public f(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
