// Compile-level stand-in for a datatransport persistence static value (R8 name, as the notes guess it); reached by no job.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class a {
    public static Object f;
}
