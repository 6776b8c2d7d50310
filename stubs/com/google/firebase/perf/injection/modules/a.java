// Compile-level stand-in for firebase-perf Dagger module, as its use suggests; reached by no job.
package com.google.firebase.perf.injection.modules;

public abstract class a {
}
