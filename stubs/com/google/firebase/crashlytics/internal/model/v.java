// Compile-level stand-in for crashlytics AutoValue CrashlyticsReport, as its use suggests; reached by no job.
package com.google.firebase.crashlytics.internal.model;

public class v extends p1 {
    public final String b;
    public final String c;
    public final Integer d;
    public final String e;
    public final String f;
    public final String g;
    public final o1 h;
    public final y0 i;

    public v(String sdkVersion, String gmpAppId, Integer platform, String installationUuid, String buildVersion,
            String displayVersion, o1 session, y0 ndkPayload) {
        this.b = sdkVersion;
        this.c = gmpAppId;
        this.d = platform;
        this.e = installationUuid;
        this.f = buildVersion;
        this.g = displayVersion;
        this.h = session;
        this.i = ndkPayload;
    }
}
