// Compile-level stand-in for the merged measurement SDK's LatencyMeasurer; reached by no job.
package com.obrazo.sdk.tti;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

public class LatencyMeasurer {
    public final OkHttpClient client;
    public CountDownLatch latch;
    public WebSocket webSocket;
    public List latencies;

    public LatencyMeasurer(OkHttpClient client) {
        this.client = client;
    }
}
