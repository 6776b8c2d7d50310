// Compile-level stand-in for the measurement SDK's merged completion holder (b_3 the result list, c the
// TrafficProfileMeasurer), which only the merged library code names; reached by no job.
package androidx.work.impl.model;

public abstract class e {
    public Object b_3;
    public Object c;
}
