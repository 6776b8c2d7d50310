package androidx.work.impl.model;

/**
 * The consent dialog's state on the main screen: b_3 the dialog, c_2 the "additional_consent"
 * preferences; both set by MainActivity before use.
 */
public final class c {
    public final int mode;
    public Object b_3;
    public Object c_2;

    public c(int mode, int flags) {
        this.mode = mode;
    }
}
