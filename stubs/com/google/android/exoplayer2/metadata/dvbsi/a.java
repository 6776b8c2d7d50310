// Compile-level stand-in for exoplayer2 AppInfoTable; reached by no job.
package com.google.android.exoplayer2.metadata.dvbsi;

public class a {
    private final int number;
    private final String value;

    public a(int number, String value) {
        this.number = number;
        this.value = value;
    }
}
