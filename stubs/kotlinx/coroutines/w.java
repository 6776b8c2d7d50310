package kotlinx.coroutines;

import android.content.Context;
import android.util.TypedValue;

/**
 * Bridge: Material's attribute resolver as the merged library code names it: the theme's value of
 * an attribute, or an exception naming the component that needs it.
 */
public final class w {
    private w() {
    }

    public static TypedValue p0(Context context, int attribute, String component) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attribute, value, true)) {
            throw new IllegalArgumentException(component + " requires a value for the attribute " + attribute);
        }
        return value;
    }
}
