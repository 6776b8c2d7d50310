// Compile-level stand-in for Room RoomDatabase (R8 name); reached by no job.
package androidx.room;

public abstract class x {
}
