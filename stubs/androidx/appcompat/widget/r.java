// Compile-level stand-in for material datepicker CalendarItemStyle.create (R8 host; the served class is package-private); reached by no job.
package androidx.appcompat.widget;

public class r {
    public static Object k(int styleResId, android.content.Context context) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
