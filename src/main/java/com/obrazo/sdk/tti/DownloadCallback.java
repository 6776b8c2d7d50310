/*
 * Handles the OkHttp response of a timed download. It streams the body into a temporary file,
 * measures both the total time since the request was queued and the server's response latency,
 * then deletes the file and passes these figures to the completion handler. An error status, a
 * missing body, a stream or write error, or a transport failure is reported through
 * onDownloadFailure instead.
 */
package com.obrazo.sdk.tti;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadCallback implements Callback {
    public final DownloadMeasurer.CompletionHandler handler;
    public final DownloadMeasurer measurer;
    public final long startTimeMillis;

    public DownloadCallback(DownloadMeasurer measurer, long startTimeMillis, DownloadCompletionHandler handler) {
        this.measurer = measurer;
        this.startTimeMillis = startTimeMillis;
        this.handler = handler;
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // An error status or a missing body counts as a failure, and any body that exists is
        // closed so its connection is released.
        if (!response.isSuccessful() || body == null) {
            response.code();
            response.code();
            if (body != null) {
                body.close();
            }
            handler.onDownloadFailure();
            return;
        }

        // The body goes to disk so that the downloaded byte count can be taken from the file's
        // length.
        File tempFile = File.createTempFile("download", ".bin");
        InputStream is = body.byteStream();
        // The body is closed together with the file stream, whether the copy succeeds or fails.
        try (body; OutputStream fos = new FileOutputStream(tempFile)) {
            byte[] buffer = new byte[4 * 1024];
            int read;

            // Copies in 4 KiB chunks until read returns -1 at end of stream, writing only the
            // bytes each read actually returned.
            while ((read = is.read(buffer)) != -1) {
                fos.write(buffer, 0, read);
            }

            fos.flush();
        } catch (IOException e) {
            // A dropped connection or a failed write is reported as a failure, and the partial
            // file is removed.
            tempFile.delete();
            handler.onDownloadFailure();
            return;
        }

        // The duration covers queueing, headers and the full body (start 1000, now 1850 gives 850
        // ms). responseTime only spans request sent to headers received.
        long duration = System.currentTimeMillis() - startTimeMillis;
        long responseTime = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
        long downloaded = tempFile.length();
        tempFile.length();
        body.contentLength();
        // The file was only needed to count bytes, so it is removed before the result is reported.
        tempFile.delete();
        handler.onDownloadComplete(duration, downloaded, responseTime);
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.toString();
        handler.onDownloadFailure();
    }
}
