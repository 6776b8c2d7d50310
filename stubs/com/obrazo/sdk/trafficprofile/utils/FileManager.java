// Compile-level stand-in for the merged measurement SDK's FileManager; reached by no job.
package com.obrazo.sdk.trafficprofile.utils;

import android.content.Context;

import java.io.BufferedReader;

public class FileManager {
    public final Context context;
    public BufferedReader reader;

    public FileManager(Context context) {
        this.context = context;
    }

    /** The next line of the file, null at its end. */
    public String readLine(String filePath) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
