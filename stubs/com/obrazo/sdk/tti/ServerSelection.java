// Compile-level stand-in for the merged measurement SDK's ServerSelection; reached by no job.
package com.obrazo.sdk.tti;

import okhttp3.OkHttpClient;

public abstract class ServerSelection {
    public OkHttpClient client;
    public LatencyRepository latencyRepository;

    public interface LatencyRepository {
        void saveLatency(Server server, int sampleCount, Integer minLatency, Double jitter);
    }
}
