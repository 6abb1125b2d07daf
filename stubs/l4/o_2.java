// Stand-in for androidx.room.SharedSQLiteStatement (a = acquire, d = release, c = createQuery).
package l4;

public abstract class o_2 extends androidx.room.SharedSQLiteStatement {
    public o_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
    }

    public final r4.i_2 a() {
        return (r4.i_2) acquire();
    }

    public final void d(r4.i_2 statement) {
        release(statement);
    }
}
