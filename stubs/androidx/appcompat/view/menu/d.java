// Compile-level stand-in for Room SharedSQLiteStatement (R8 name); reached by no job.
package androidx.appcompat.view.menu;

public abstract class d {
    private final androidx.room.x database;

    public d(androidx.room.x database) {
        this.database = database;
    }

    public abstract String m();
}
