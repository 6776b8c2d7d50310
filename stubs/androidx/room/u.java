// Compile-level stand-in for androidx.sqlite SupportSQLiteProgram bind methods (R8 name); reached by no job.
package androidx.room;

public interface u {
    void z(int index);

    void t(int index, byte[] value);

    void h(int index, double value);

    void q(int index, long value);

    void a(int index, String value);
}
