// Compile-level stand-in for the merged measurement SDK's SentTraceRouteWorker (as the notes guess it); reached by no job.
package com.obrazo.sdk.workers;

import retrofit2.Call;

public abstract class SentTraceRouteWorker {
    public Call j;
}
