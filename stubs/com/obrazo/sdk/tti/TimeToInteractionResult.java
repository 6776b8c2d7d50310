// Compile-level stand-in for the merged measurement SDK's TimeToInteractionResult; reached by no job.
package com.obrazo.sdk.tti;

public abstract class TimeToInteractionResult {
    public long downloadTime;
    public long downloadSize;
    public long downloadLatency;
    private ErrorType error;

    public void setError(ErrorType error) {
        this.error = error;
    }

    public enum ErrorType {
        FILE_DOWNLOAD_FAILURE,
        FILE_UPLOAD_FAILURE,
        UPLOAD_STATS_FAILURE
    }
}
