// Compile-level stand-in for androidx.activity's ReportFullyDrawnExecutor (R8 name, as the notes guess it); reached by no job.
package androidx.activity;

public class k {
    public Runnable b;
}
