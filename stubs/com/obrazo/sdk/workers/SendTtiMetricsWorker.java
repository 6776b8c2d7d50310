// Compile-level stand-in for the merged measurement SDK's SendTtiMetricsWorker (as the notes guess it); reached by no job.
package com.obrazo.sdk.workers;

import retrofit2.Call;

public abstract class SendTtiMetricsWorker {
    public Call j;
}
