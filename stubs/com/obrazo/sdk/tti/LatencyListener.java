// Compile-level stand-in for the merged measurement SDK's LatencyListener; reached by no job.
package com.obrazo.sdk.tti;

import okhttp3.WebSocketListener;

public class LatencyListener extends WebSocketListener {
    private final LatencyMeasurer measurer;
    private final String guid;
    private final String token;
    private final int index;

    public LatencyListener(LatencyMeasurer measurer, String guid, String token, int index) {
        this.measurer = measurer;
        this.guid = guid;
        this.token = token;
        this.index = index;
    }
}
