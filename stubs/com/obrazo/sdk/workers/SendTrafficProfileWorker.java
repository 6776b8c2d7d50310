// Compile-level stand-in for the merged measurement SDK's SendTrafficProfileWorker; reached by no job.
package com.obrazo.sdk.workers;

import retrofit2.Call;

public abstract class SendTrafficProfileWorker {
    public Call call;
}
