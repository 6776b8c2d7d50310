/*
 * Reacts to the stats listener's events during a time-to-interaction measurement. onStart marks
 * the stats channel as started and launches two parallel HTTP transfers against the chosen server.
 * One is a POST of uploadSizeKb KiB of random bytes from a temp file, and the other a GET asking
 * for downloadSizeKb KiB, both carrying the guid and a bearer token. Each transfer reports through
 * its own completion handler. These handlers, like onFailure and onComplete here, count down the
 * shared latch at most once, each guarded by its own finished flag.
 */
package com.obrazo.sdk.tti;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class TimeToInteractionEventCallback implements UploadStatsListener.EventCallback {
    public final TimeToInteractionMeasurer measurer;
    public final CountDownLatch latch;

    public TimeToInteractionEventCallback(TimeToInteractionMeasurer measurer, CountDownLatch latch) {
        this.measurer = measurer;
        this.latch = latch;
    }

    @Override
    public final void onStart() {
        // This is set first so that a later onFailure knows the test had begun.
        measurer.statsStarted = true;
        /*
            Upload and download logic
         */
        Server server = measurer.server;
        StringBuilder uploadBuilder = new StringBuilder();
        uploadBuilder.append("https://");
        String baseUrl = server.host;
        String uploadUrl = uploadBuilder.append(baseUrl).append("/upload").toString();
        TimeToInteractionConfig config = measurer.config;
        int uploadSizeKb = config.uploadSizeKb;
        String guid = measurer.guid;
        String token = measurer.credentials.accessToken;
        UploadCompletionHandler uploadHandler = new UploadCompletionHandler(this);
        UploadMeasurer uploader = measurer.uploadMeasurer;
        try {
            // Sizes are given in KiB, so an uploadSizeKb of 512 gives a body of 524288 bytes.
            byte[] buffer = new byte[uploadSizeKb * 1024];
            Random random = new Random();
            // The body is sent from a temp file, which UploadCallback deletes once the call ends.
            File tempFile = File.createTempFile("upload", ".bin");
            try (OutputStream fos = new FileOutputStream(tempFile)) {
                random.nextBytes(buffer);
                fos.write(buffer);
            }
            Request uploadRequest = new Request.Builder()
                    .url(uploadUrl + "?guid=" + guid)
                    .header("Authorization", "Bearer " + token)
                    .post(RequestBody.create(MediaType.parse("application/octet-stream"), tempFile))
                    .build();

            uploader.call = uploader.client.newCall(uploadRequest);
            uploadRequest.url().port();
            // FirebasePerfOkHttpClient.enqueue runs the call asynchronously, as Call.enqueue does,
            // and adds Firebase performance tracing.
            FirebasePerfOkHttpClient.enqueue(uploader.call, new UploadCallback(uploadHandler, tempFile));
        } catch (IOException e) {
            e.toString();
            uploadHandler.onUploadFailure();
        }

        StringBuilder downloadBuilder = new StringBuilder();
        downloadBuilder.append("https://");
        String downloadBaseUrl = downloadBuilder.append(baseUrl).append("/download").toString();
        int downloadSizeKb = config.downloadSizeKb;
        DownloadCompletionHandler downloadHandler = new DownloadCompletionHandler(this);
        DownloadMeasurer downloader = measurer.downloadMeasurer;
        StringBuilder downloadUrl = new StringBuilder();
        downloadUrl.append(downloadBaseUrl);
        downloadUrl.append("?size=");
        // For example, a downloadSizeKb of 256 asks the server for size=262144 bytes.
        int bytes = downloadSizeKb * 1024;
        downloadUrl.append(bytes);
        downloadUrl.append("&guid=");
        downloadUrl.append(guid);
        Request downloadRequest = new Request.Builder()
                .url(downloadUrl.toString())
                .header("Authorization", "Bearer " + token)
                .build();


        try {
            downloader.call = downloader.client.newCall(downloadRequest);
            downloadRequest.url().port();
            // The start time is taken just before enqueue, so DownloadCallback's duration includes
            // connection setup and queueing.
            long startTime = System.currentTimeMillis();
            FirebasePerfOkHttpClient.enqueue(downloader.call, new DownloadCallback(downloader, startTime, downloadHandler));
        } catch (Exception e) {
            e.toString();
            downloadHandler.onDownloadFailure();
        }
    }

    @Override
    public final void onFailure() {
        // The statsFinished flag makes onFailure and onComplete count the latch down at most once
        // between them.
        if (!measurer.statsFinished) {
            measurer.statsFinished = true;

            // Only a failure before onStart is marked as an error. Once the transfers have
            // started, their own handlers report the outcome.
            if (!measurer.statsStarted) {
                measurer.result.setError(TimeToInteractionResult.ErrorType.UPLOAD_STATS_FAILURE);
            }
            latch.countDown();
        }
    }

    @Override
    public final void onComplete() {
        if (!measurer.statsFinished) {
            measurer.statsFinished = true;
            latch.countDown();
        }
    }
}
