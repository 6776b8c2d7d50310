// Compile-level stand-in for a datatransport persistence static value, as its use suggests; reached by no job.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class a {
    public static Object f;
}
