// Compile-level stand-in for the merged measurement SDK's LocationWorker; reached by no job.
package com.obrazo.sdk.workers;

import java.util.concurrent.CountDownLatch;

public abstract class LocationWorker {
    public CountDownLatch latch;
}
