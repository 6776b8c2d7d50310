package androidx.appcompat.widget;

/**
 * The news screen's view binding: a_3 the root, b the notifications checkbox, c the app bar,
 * d_2 the tabs, e the title, f the pager.
 */
public final class v {
    public final Object a_3;
    public final Object b;
    public final Object c;
    public final Object d_2;
    public final Object e;
    public final Object f;

    public v(Object root, Object checkbox, Object appBar, Object tabs, Object title, Object pager) {
        this.a_3 = root;
        this.b = checkbox;
        this.c = appBar;
        this.d_2 = tabs;
        this.e = title;
        this.f = pager;
    }
}
