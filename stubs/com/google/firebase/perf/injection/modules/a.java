// Compile-level stand-in for firebase-perf Dagger module (R8 name, as the notes guess it); reached by no job.
package com.google.firebase.perf.injection.modules;

public abstract class a {
}
