// Compile-level stand-in for the merged measurement SDK's TrafficProfileUplinkDataProvider (as the notes guess it); reached by no job.
package com.obrazo.sdk.trafficprofile;

import com.obrazo.sdk.trafficprofile.utils.DownloadManager;
import com.obrazo.sdk.trafficprofile.utils.FileManager;

public class TrafficProfileUplinkDataProvider {
    public final String a;
    public final Object b_3;
    public final DownloadManager c;
    public final FileManager d;

    public TrafficProfileUplinkDataProvider(String a, Object b_3, DownloadManager c, FileManager d) {
        this.a = a;
        this.b_3 = b_3;
        this.c = c;
        this.d = d;
    }
}
