// Compile-level stand-in for the merged measurement SDK's UploadMeasurer; reached by no job.
package com.obrazo.sdk.tti;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public abstract class UploadMeasurer {
    public Call call;
    public OkHttpClient client;

    public interface CompletionHandler {
        void onUploadSuccess();

        void onUploadFailure();
    }
}
