// Compile-level stand-in for the merged measurement SDK's CollectTraceRouteWorker; reached by no job.
package com.obrazo.sdk.workers;

import java.util.concurrent.CountDownLatch;

public abstract class CollectTraceRouteWorker {
    public CountDownLatch latch;
}
