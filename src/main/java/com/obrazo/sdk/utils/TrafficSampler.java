/*
 * Turns successive cumulative counters into a busy percentage. fields[4] is the idle counter, the
 * total skips entry 0, and percent is the non-idle share of the change since the previous call.
 */
package com.obrazo.sdk.utils;

public final class TrafficSampler {
    public long lastTotal = 0;
    public long lastIdle = 0;
    public int percent = 0;

    public final void updateFromStats(String[] fields) {
        long idle = Long.parseLong(fields[4], 10);
        // Sum every entry except the first one.
        long total = 0;
        boolean first = true;
        for (String field : fields) {
            if (first) {
                first = false;
            } else {
                total = Long.parseLong(field, 10) + total;
            }
        }
        long idleDelta = idle - this.lastIdle;
        long totalDelta = total - this.lastTotal;
        // For example, total 1000 to 1200 and idle 800 to 950 gives (200 - 150) / 200, which is 25
        // percent.
        this.percent = (int) ((float) (totalDelta - idleDelta) / totalDelta * 100.0f);
        this.lastTotal = total;
        this.lastIdle = idle;
    }
}
