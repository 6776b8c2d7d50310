// Compile-level stand-in for profileinstaller ProfileInstaller.DiagnosticsCallback (R8 name; one R8-named method where the served interface has two); reached by no job.
package androidx.profileinstaller;

public interface d {
    void f(int code, Object data);
}
