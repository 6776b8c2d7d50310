// Compile-level stand-in for the merged measurement SDK's FileManager (as the notes guess it); reached by no job.
package com.obrazo.sdk.trafficprofile.utils;

import android.content.Context;

import java.io.BufferedReader;

public class FileManager {
    public final Context a;
    public BufferedReader b;

    public FileManager(Context a) {
        this.a = a;
    }

    public String a(String filePath) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
