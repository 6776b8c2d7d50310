// Compile-level stand-in for profileinstaller ProfileInstaller.DiagnosticsCallback (R8 name, as the notes guess it); reached by no job.
package androidx.profileinstaller;

public interface d {
    void f(int code, Object data);
}
