// Compile-level stand-in for customview ViewDragHelper (R8 name, as the notes guess it); reached by no job.
package androidx.customview.widget;

public abstract class d {
    public abstract boolean g();
}
