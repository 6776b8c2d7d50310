// Compile-level stand-in for the merged measurement SDK's DownloadMeasurer; reached by no job.
package com.obrazo.sdk.tti;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public abstract class DownloadMeasurer {
    public Call call;
    public OkHttpClient client;

    public interface CompletionHandler {
        void onDownloadComplete(long duration, long downloaded, long responseTime);

        void onDownloadFailure();
    }
}
