/*
 * Declares the Room database over the counters and labels tables. One open instance is cached in
 * static fields, and getDatabase and close guard those fields with the same class lock. close
 * clears the cache before Room closes the connection, so the next getDatabase builds a new
 * instance.
 */
package com.lvxingetch.count.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.CounterDao;
import dao.LabelDao;

/** The counters and labels database; one open instance per application. */
@Database(entities = {Counter.class, Label.class}, version = 1, exportSchema = false)
public abstract class CounterDatabase extends RoomDatabase {
    private static CounterDatabase instance;
    private static Context instanceContext;

    public abstract CounterDao counterDao();

    public abstract LabelDao labelDao();

    /** Opens the database on first use, and again after it was closed. */
    public static synchronized CounterDatabase getDatabase(Context context) {
        Context app = context.getApplicationContext();
        // The instance is rebuilt when none is cached or when the caller's application context
        // differs from the one it was built with.
        if (instance == null || instanceContext != app) {
            instance = Room.databaseBuilder(app, CounterDatabase.class, "counter_database").build();
            instanceContext = app;
        }
        return instance;
    }

    @Override
    public void close() {
        synchronized (CounterDatabase.class) {
            // Only the cached instance clears the cache, so closing a replaced database leaves the
            // current one in place.
            if (instance == this) instance = null;
        }
        super.close();
    }
}
