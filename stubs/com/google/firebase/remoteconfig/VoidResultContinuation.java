// Stand-in for the continuation that ends Remote Config's set-defaults and fetch chains; no Firebase here.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Ends a Remote Config chain with a Void result, after the defaults are stored or after a fetch. */
public final class VoidResultContinuation implements SuccessContinuation {
    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
