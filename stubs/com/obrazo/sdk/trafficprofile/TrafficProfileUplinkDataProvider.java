// Compile-level stand-in for the merged measurement SDK's TrafficProfileUplinkDataProvider; reached by no job.
package com.obrazo.sdk.trafficprofile;

import com.obrazo.sdk.trafficprofile.utils.DownloadManager;
import com.obrazo.sdk.trafficprofile.utils.FileManager;

public class TrafficProfileUplinkDataProvider {
    public final String baseUrl;
    public final Object b_3;
    public final DownloadManager downloadManager;
    public final FileManager fileManager;

    public TrafficProfileUplinkDataProvider(String baseUrl, Object b_3, DownloadManager downloadManager, FileManager fileManager) {
        this.baseUrl = baseUrl;
        this.b_3 = b_3;
        this.downloadManager = downloadManager;
        this.fileManager = fileManager;
    }
}
