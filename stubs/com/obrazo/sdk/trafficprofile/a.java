// Compile-level stand-in for the merged measurement SDK's per-config measurement task, as its use suggests; reached by no job.
package com.obrazo.sdk.trafficprofile;

import com.obrazo.sdk.trafficprofile.models.TrafficProfileConfig;

import java.util.concurrent.Callable;

public class a implements Callable<Object> {
    private final int mode;
    private final TrafficProfileMeasurer measurer;
    private final TrafficProfileConfig config;

    public a(int mode, TrafficProfileMeasurer measurer, TrafficProfileConfig config) {
        this.mode = mode;
        this.measurer = measurer;
        this.config = config;
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
