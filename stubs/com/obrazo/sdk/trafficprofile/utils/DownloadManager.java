// Compile-level stand-in for the merged measurement SDK's DownloadManager (as the notes guess it); reached by no job.
package com.obrazo.sdk.trafficprofile.utils;

public class DownloadManager {
    public static void a(String url, Object credentials, String filePath) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
