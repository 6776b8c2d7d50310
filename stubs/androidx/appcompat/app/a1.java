package androidx.appcompat.app;

/**
 * Bridge: the activity's ActionBar as the app's Java activities name it; q() is hide().
 */
public final class a1 {
    public final ActionBar actionBar;

    public a1(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void q() {
        actionBar.hide();
    }
}
