/*
 * Connects OkHttp's upload callbacks to the upload completion handler. An HTTP success maps to
 * onUploadSuccess, and an error status or a transport failure maps to onUploadFailure.
 */
package com.obrazo.sdk.tti;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reports the upload outcome to the handler and deletes the temp body file after any HTTP
 * response or failure.
 */
public final class UploadCallback implements Callback {
    public final UploadMeasurer.CompletionHandler handler;
    public final File file;

    public UploadCallback(UploadCompletionHandler completionHandler, File file) {
        this.handler = completionHandler;
        this.file = file;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.toString();
        handler.onUploadFailure();
        file.delete();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Closing first releases the connection; the Response already holds its status code, so
        // isSuccessful still works.
        response.close();
        if (response.isSuccessful()) {
            handler.onUploadSuccess();
        } else {
            response.code();
            response.code();
            handler.onUploadFailure();
        }

        file.delete();
    }
}
