// Compile-level stand-in for Room RoomDatabase (R8 name, as the notes guess it); reached by no job.
package androidx.room;

public abstract class x {
}
