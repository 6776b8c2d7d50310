// Compile-level stand-in for the merged measurement SDK's SendTtiMetricsWorker; reached by no job.
package com.obrazo.sdk.workers;

import retrofit2.Call;

public abstract class SendTtiMetricsWorker {
    public Call call;
}
