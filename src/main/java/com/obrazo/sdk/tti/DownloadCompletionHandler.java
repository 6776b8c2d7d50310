/*
 * Writes download results into the shared measurement result and releases the parent's latch once.
 * The downloadFinished flag keeps a second outcome from counting the latch down again.
 */
package com.obrazo.sdk.tti;

public final class DownloadCompletionHandler implements DownloadMeasurer.CompletionHandler {
    public final TimeToInteractionEventCallback parent;

    public DownloadCompletionHandler(TimeToInteractionEventCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onDownloadComplete(long duration, long downloaded, long responseTime) {
        // Store the download metrics in the result
        parent.measurer.result.downloadTime = duration;
        // The metrics are stored before the flag check, so a late success still overwrites them,
        // but only the first outcome counts the latch down.
        parent.measurer.result.downloadSize = downloaded;
        parent.measurer.result.downloadLatency = responseTime;
        if (!parent.measurer.downloadFinished) {
            parent.measurer.downloadFinished = true;
            parent.latch.countDown();
        }
    }

    @Override
    public final void onDownloadFailure() {
        if (!parent.measurer.downloadFinished) {
            parent.measurer.downloadFinished = true;
            // A failure that comes after a success has already finished the step records no error.
            parent.measurer.result.setError(TimeToInteractionResult.ErrorType.FILE_DOWNLOAD_FAILURE);
            parent.latch.countDown();
        }
    }
}
