package androidx.appcompat.app;

/**
 * Bridge: AppCompatActivity as the app's Java activities name it; l() is getSupportActionBar(),
 * i() getSupportFragmentManager().
 */
public class n extends AppCompatActivity {
    public androidx.fragment.app.x0 i() {
        return new androidx.fragment.app.x0(getSupportFragmentManager());
    }

    public a1 l() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new a1(actionBar);
    }
}
