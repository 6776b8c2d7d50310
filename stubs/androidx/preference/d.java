// Compile-level stand-in for androidx.preference R.string (R8 name, as the notes guess it); reached by no job.
package androidx.preference;

public final class d {
    public static final int not_set = androidx.preference.R.string.not_set;
}
