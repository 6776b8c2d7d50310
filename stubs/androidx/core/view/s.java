// Compile-level stand-in for crashlytics SessionSettingsData merged into an androidx.core name (R8); reached by no job.
package androidx.core.view;

public class s {
    private final int maxCustomExceptionEvents;
    private final int second;
    private final int third;

    public s(int maxCustomExceptionEvents, int second, int third) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.second = second;
        this.third = third;
    }
}
