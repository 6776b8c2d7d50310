// Stand-in for the R8 lambda class firestore.local.f0 in its Remote Config roles (modes 8 and 9); no Firebase here.
package com.google.firebase.firestore.local;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Ends a Remote Config chain with a Void result: mode 8 after the defaults are stored, mode 9 after a fetch. */
public final class f0 implements SuccessContinuation {
    public final int mode;

    public f0(int mode) {
        if (mode != 8 && mode != 9) {
            throw new IllegalArgumentException("mode " + mode + " has no stand-in");
        }
        this.mode = mode;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
