// Compile-level stand-in for the merged measurement SDK's CollectGameWorker; reached by no job.
package com.obrazo.sdk.workers;

import java.util.concurrent.CountDownLatch;

public abstract class CollectGameWorker {
    public CountDownLatch latch;
}
