// Compile-level stand-in for androidx.preference Preference.SummaryProvider (R8 name, as the notes guess it); reached by no job.
package androidx.preference;

public interface a {
    CharSequence c(Preference preference);
}
