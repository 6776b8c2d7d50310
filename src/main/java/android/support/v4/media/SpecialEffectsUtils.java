/*
 * Static helpers used around view and fragment code. Most join strings, some into a caller-owned
 * StringBuilder. A set of 1-based int codes is shared by describeVisibilityState, applyEffect,
 * visibilityToState and computeVisibilityState: 1 means removed, 2 visible, 3 gone and 4
 * invisible. applyEffect acts on a view by code, while the two visibility methods read a view back
 * into the same codes, so the four must keep identical numbering.
 */
package android.support.v4.media;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpecialEffectsUtils {
    public static String concatFragment(String head, Fragment fragment, String tail) {
        return head + fragment + tail;
    }

    public static String concatInt(String head, int value) {
        return head + value;
    }

    /**
     * Maps codes 1..5 to 0..4. Example: 3 returns 2L.
     */
    public static long toLongIndex(int value) {
        if (value == 1) {
            return 0L;
        }
        if (value == 2) {
            return 1L;
        }
        if (value == 3) {
            return 2L;
        }
        if (value == 4) {
            return 3L;
        }
        if (value != 5) {
            // `throw null` raises NullPointerException, so 0, negatives and values above 5 all
            // fail here.
            throw null;
        }
        return 4L;
    }

    /**
     * Example: progress 0.75, oldRatio 0.5, oldUnit 2 and newRatio 1 give (0.25 * 2) + 1 = 1.5.
     */
    public static float lerp(float progress, float oldRatio, float oldUnit, float newRatio) {
        return ((progress - oldRatio) * oldUnit) + newRatio;
    }

    /**
     * Appends to the caller's builder and returns everything it now holds, including any earlier
     * text.
     */
    public static String appendViewInfo(RecyclerView view, StringBuilder stringBuilder) {
        stringBuilder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return stringBuilder.toString();
    }

    public static String concatIntPair(String head, int value, String middle, int value2) {
        return head + value + middle + value2;
    }

    public static String concatLong(String head, long value) {
        return head + value;
    }

    public static String concatIntAndString(String head, int value, String tail) {
        return head + value + tail;
    }

    public static String appendPair(String head, String tail) {
        return head + tail;
    }

    public static String joinThree(String head, String next, String tail) {
        return head + next + tail;
    }

    /**
     * new StringBuilder(head) throws NullPointerException for a null head, unlike the + forms
     * above, which print "null". The same holds for concatFour, concatFive and the newBuilder
     * helpers that pass head to the constructor.
     */
    public static String concatThree(String head, String next, String tail) {
        return new StringBuilder(head).append(next).append(tail).toString();
    }

    public static String concatFour(String head, String second, String third, String tail) {
        return new StringBuilder(head).append(second).append(third).append(tail).toString();
    }

    public static String concatFive(String head, String second, String third, String fourth, String tail) {
        return new StringBuilder(head).append(second).append(third).append(fourth).append(tail).toString();
    }

    /**
     * These three append helpers mutate the builder passed in, and the returned String includes
     * its prior contents.
     */
    public static String appendIntAndString(StringBuilder stringBuilder, int value, String tail) {
        stringBuilder.append(value);
        stringBuilder.append(tail);
        return stringBuilder.toString();
    }

    public static String appendLongAndString(StringBuilder stringBuilder, long value, String tail) {
        stringBuilder.append(value);
        stringBuilder.append(tail);
        return stringBuilder.toString();
    }

    public static String appendObjectAndString(StringBuilder stringBuilder, Object object, String tail) {
        stringBuilder.append(object);
        stringBuilder.append(tail);
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilderWithIntPair(String head, int first, String middle, int second, String tail) {
        return new StringBuilder(head).append(first).append(middle).append(second).append(tail);
    }

    public static StringBuilder newBuilderWithInt(String head, int value, String tail) {
        return new StringBuilder(head).append(value).append(tail);
    }

    public static StringBuilder newBuilderWithLong(String head, long value, String tail) {
        return new StringBuilder(head).append(value).append(tail);
    }

    /**
     * Starts from an empty builder, so a null head is appended as "null" instead of throwing.
     */
    public static StringBuilder newBuilderPair(String head, String tail) {
        return new StringBuilder().append(head).append(tail);
    }

    public static StringBuilder newBuilderThree(String head, String next, String tail) {
        return new StringBuilder(head).append(next).append(tail);
    }

    public static String concat(String head, String tail) {
        return head + tail;
    }

    public static void ignore() {}

    public static void doNothing() {}

    // a cast to a type that is absent at runtime only succeeds for null
    public static void failCastIfNonNull(Object object) {
        if (object != null) {
            throw new ClassCastException();
        }
    }

    /**
     * The tag comes last. The message is value appended to message, so "count=" and 3 log
     * "count=3".
     */
    public static void logWarningWithInt(String message, int value, String tag) {
        Log.w(tag, new StringBuilder(message).append(value).toString());
    }

    /**
     * Codes 1..8 map to names; any other code returns the four-character text "null", not a null
     * reference. describeChange and describeVisibilityState follow the same pattern.
     */
    public static String describeAnchor(int code) {
        if (code == 1) {
            return "UNKNOWN";
        }
        if (code == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (code == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (code == 4) {
            return "LEFT";
        }
        if (code == 5) {
            return "RIGHT";
        }
        if (code == 6) {
            return "TOP";
        }
        if (code == 7) {
            return "BOTTOM";
        }
        if (code != 8) {
            return "null";
        }
        return "BASELINE";
    }

    public static String describeChange(int code) {
        if (code == 1) {
            return "NONE";
        }
        if (code == 2) {
            return "ADDING";
        }
        if (code != 3) {
            return "null";
        }
        return "REMOVING";
    }

    public static String describeVisibilityState(int code) {
        if (code == 1) {
            return "REMOVED";
        }
        if (code == 2) {
            return "VISIBLE";
        }
        if (code == 3) {
            return "GONE";
        }
        if (code != 4) {
            return "null";
        }
        return "INVISIBLE";
    }

    /**
     * state 0 throws NullPointerException. Subtracting one turns codes 1..4 into 0..3, so 1
     * detaches the view from its parent, 2 shows it, 3 sets GONE and 4 sets INVISIBLE. Codes above
     * 4 and negative codes change nothing.
     */
    public static final void applyEffect(int state, View view) {
        if (state == 0) {
            throw null;
        }
        int i = state - 1;
        if (i == 0) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            // A view with no parent is left as is and nothing is logged.
            if (viewGroup != null) {
                // The log message is only built when FragmentManager logs at verbose level.
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    StringBuilder sb = new StringBuilder("SpecialEffectsController: Removing view ");
                    sb.append(view);
                    sb.append(" from container ");
                    sb.append(viewGroup);
                    Log.v("FragmentManager", sb.toString());
                }
                viewGroup.removeView(view);
            }
        } else if (i == 1) {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                StringBuilder sb = new StringBuilder("SpecialEffectsController: Setting view ");
                sb.append(view);
                sb.append(" to VISIBLE");
                Log.v("FragmentManager", sb.toString());
            }
            view.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                StringBuilder sb = new StringBuilder("SpecialEffectsController: Setting view ");
                sb.append(view);
                sb.append(" to GONE");
                Log.v("FragmentManager", sb.toString());
            }
            view.setVisibility(View.GONE);
        } else if (i == 3) {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                StringBuilder sb = new StringBuilder("SpecialEffectsController: Setting view ");
                sb.append(view);
                sb.append(" to INVISIBLE");
                Log.v("FragmentManager", sb.toString());
            }
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Inverse of the visible, gone and invisible branches of applyEffect. Example: View.GONE
     * returns 3, which applyEffect turns back into GONE. Code 1 (removed) is never produced here.
     */
    public static int visibilityToState(int visibility) {
        if (visibility == View.VISIBLE) {
            return 2;
        }
        if (visibility == View.INVISIBLE) {
            return 4;
        }
        if (visibility == View.GONE) {
            return 3;
        }
        StringBuilder sb = new StringBuilder("Unknown visibility ");
        sb.append(visibility);
        throw new IllegalArgumentException(sb.toString());
    }

    public static int computeVisibilityState(View view) {
        // A view that is VISIBLE but fully transparent is reported as invisible (4), not visible
        // (2).
        if (view.getAlpha() == 0.0f && view.getVisibility() == View.VISIBLE) {
            return 4;
        }
        return visibilityToState(view.getVisibility());
    }
}
