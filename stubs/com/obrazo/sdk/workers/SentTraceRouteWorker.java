// Compile-level stand-in for the merged measurement SDK's SentTraceRouteWorker; reached by no job.
package com.obrazo.sdk.workers;

import retrofit2.Call;

public abstract class SentTraceRouteWorker {
    public Call call;
}
