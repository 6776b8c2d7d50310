// Compile-level stand-in for the merged measurement SDK's UploadStatsListener; reached by no job.
package com.obrazo.sdk.tti;

import okhttp3.WebSocket;

public abstract class UploadStatsListener {
    public WebSocket webSocket;

    public interface EventCallback {
        void onStart();

        void onFailure();

        void onComplete();
    }
}
