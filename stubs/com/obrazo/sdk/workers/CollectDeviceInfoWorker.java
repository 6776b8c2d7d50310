// Compile-level stand-in for the merged measurement SDK's CollectDeviceInfoWorker; reached by no job.
package com.obrazo.sdk.workers;

import java.util.concurrent.CountDownLatch;

public abstract class CollectDeviceInfoWorker {
    public CountDownLatch latch;
}
