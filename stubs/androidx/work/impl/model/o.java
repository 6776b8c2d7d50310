// Compile-level stand-in for the provider type merged into androidx.work.impl.model.o, which only the
// merged library code names; reached by no job.
package androidx.work.impl.model;

public abstract class o {
}
