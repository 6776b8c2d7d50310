// Compile-level stand-in for the merged measurement SDK's SendVoiceCallWorker; reached by no job.
package com.obrazo.sdk.workers;

import retrofit2.Call;

public abstract class SendVoiceCallWorker {
    public Call call;
}
