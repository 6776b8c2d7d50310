// Compile-level stand-in for the merged measurement SDK's SendGameMetricsWorker; reached by no job.
package com.obrazo.sdk.workers;

import retrofit2.Call;

public abstract class SendGameMetricsWorker {
    public Call call;
}
