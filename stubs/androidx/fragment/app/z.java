package androidx.fragment.app;

/**
 * Bridge: FragmentActivity as the merged library code names it; it is also the ComponentActivity
 * (androidx.activity.l) that code expects.
 */
public class z extends FragmentActivity implements androidx.activity.l {
}
