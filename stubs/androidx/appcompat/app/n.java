package androidx.appcompat.app;

/**
 * Bridge: AppCompatActivity as the app's Java activities name it; l() is getSupportActionBar().
 */
public class n extends AppCompatActivity {
    public a1 l() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new a1(actionBar);
    }
}
