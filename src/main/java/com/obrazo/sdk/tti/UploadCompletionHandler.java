/*
 * Ends the upload step. Each call closes the stats WebSocket with the normal-closure code 1000,
 * and only the first call sets uploadFinished and counts down the parent's latch. A failure also
 * records FILE_UPLOAD_FAILURE.
 */
package com.obrazo.sdk.tti;

public final class UploadCompletionHandler implements UploadMeasurer.CompletionHandler {
    public final TimeToInteractionEventCallback parent;

    public UploadCompletionHandler(TimeToInteractionEventCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onUploadSuccess() {
        // The socket is closed on every call, before the once-only guard, so repeated outcomes
        // close it again.
        parent.measurer.uploadStatsListener.webSocket.close(1000, null);
        if (!parent.measurer.uploadFinished) {
            parent.measurer.uploadFinished = true;
            parent.latch.countDown();
        }
    }

    @Override
    public final void onUploadFailure() {
        parent.measurer.uploadStatsListener.webSocket.close(1000, null);
        if (!parent.measurer.uploadFinished) {
            parent.measurer.uploadFinished = true;
            parent.measurer.result.setError(TimeToInteractionResult.ErrorType.FILE_UPLOAD_FAILURE);
            parent.latch.countDown();
        }
    }
}
