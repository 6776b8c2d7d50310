// Compile-level stand-in for the merged measurement SDK's DownloadManager; reached by no job.
package com.obrazo.sdk.trafficprofile.utils;

public class DownloadManager {
    public static void download(String url, Object b_3, String filePath) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
