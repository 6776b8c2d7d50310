// Compile-level stand-in for androidx.activity's ReportFullyDrawnExecutor (R8 name); reached by no job.
package androidx.activity;

public class k {
    public Runnable b;
}
