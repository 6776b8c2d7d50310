// Compile-level stand-in for crashlytics AutoValue ApplicationExitInfo, as its use suggests; reached by no job.
package com.google.firebase.crashlytics.internal.model;

public class w {
    private final Integer pid;
    private final String processName;
    private final Integer reasonCode;
    private final Integer importance;
    private final Long pss;
    private final Long rss;
    private final Long timestamp;
    private final String traceFile;

    public w(Integer pid, String processName, Integer reasonCode, Integer importance, Long pss, Long rss,
            Long timestamp, String traceFile) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
    }
}
