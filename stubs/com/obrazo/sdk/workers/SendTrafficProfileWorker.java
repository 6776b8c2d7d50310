// Compile-level stand-in for the merged measurement SDK's SendTrafficProfileWorker (as the notes guess it); reached by no job.
package com.obrazo.sdk.workers;

import retrofit2.Call;

public abstract class SendTrafficProfileWorker {
    public Call j;
}
