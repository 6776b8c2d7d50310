// Compile-level stand-in for firebase-perf FirebasePerfOkHttpClient; reached by no job.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {
    /** Hands the call on to OkHttp, without any performance tracing. */
    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
