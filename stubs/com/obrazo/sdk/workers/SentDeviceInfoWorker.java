// Compile-level stand-in for the merged measurement SDK's SentDeviceInfoWorker; reached by no job.
package com.obrazo.sdk.workers;

import retrofit2.Call;

public abstract class SentDeviceInfoWorker {
    public Call call;
}
