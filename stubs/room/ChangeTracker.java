// Stand-in for androidx.room.InvalidationTracker's members that RoomOpenHelper and the DAO use.
package room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class ChangeTracker extends androidx.room.InvalidationTracker {
    public final Object lock = new Object();

    public ChangeTracker(androidx.room.RoomDatabase database, String... tables) {
        super(database, tables);
    }

    public void syncTriggers(SupportSQLiteDatabase db) {
        syncTriggers$room_runtime_release(db);
    }

    public void installTriggers(SupportSQLiteDatabase db) {
        syncTriggers$room_runtime_release(db);
    }

    public SupportSQLiteStatement getCleanUpStatement() {
        return getCleanupStatement$room_runtime_release();
    }

    public void setCleanUpStatement(SupportSQLiteStatement statement) {
        setCleanupStatement$room_runtime_release(statement);
    }

    // the library keeps this flag private; it gates refreshVersions
    public boolean getInitialized() {
        return (boolean) flag(null);
    }

    public void setInitialized(boolean value) {
        flag(value);
    }

    private Object flag(Boolean value) {
        try {
            java.lang.reflect.Field field = androidx.room.InvalidationTracker.class.getDeclaredField("initialized");
            field.setAccessible(true);
            if (value != null) {
                field.setBoolean(this, value);
            }
            return field.getBoolean(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
