package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import function.Callback;

/**
 * Kind 1 expects a DatabaseConfiguration argument and every other kind a SupportSQLiteDatabase; a
 * mismatched argument throws ClassCastException.
 */
public final class e implements Callback {
    // Selects which RoomDatabase action invoke() runs.
    public final int a;
    public final RoomDatabase b;

    public e(RoomDatabase roomDatabase, int kind) {
        this.a = kind;
        this.b = roomDatabase;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return RoomDatabase.e(this.b, (SupportSQLiteDatabase) obj);
            case 1:
                return RoomDatabase.f(this.b, (DatabaseConfiguration) obj);
            default:
                return RoomDatabase.c(this.b, (SupportSQLiteDatabase) obj);
        }
    }
}
