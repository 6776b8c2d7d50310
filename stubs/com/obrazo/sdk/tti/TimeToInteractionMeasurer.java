// Compile-level stand-in for the merged measurement SDK's TimeToInteractionMeasurer; reached by no job.
package com.obrazo.sdk.tti;

public abstract class TimeToInteractionMeasurer {
    public Server server;
    public TimeToInteractionConfig config;
    public String guid;
    public Credentials credentials;
    public UploadMeasurer uploadMeasurer;
    public DownloadMeasurer downloadMeasurer;
    public TimeToInteractionResult result;
    public UploadStatsListener uploadStatsListener;
    public boolean statsStarted;
    public boolean statsFinished;
    public boolean uploadFinished;
    public boolean downloadFinished;

    /** Invented name: the type of field credentials, whose only used member is accessToken. */
    public abstract static class Credentials {
        public String accessToken;
    }
}
