/*
 * Gives lazy access to a single Room database file and hands out its three DAOs; only the premium
 * table is declared as an entity.
 */
package com.peltarel.exchange.data.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.peltarel.exchange.data.database.dao.BankDao;
import com.peltarel.exchange.data.database.dao.PremiumDao;
import com.peltarel.exchange.data.database.dao.UangDao;
import com.peltarel.exchange.data.database.entity.PremiumEntity;

/**
 * The app's Room database, one instance per process.
 */
@Database(entities = {PremiumEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "exchange.db";
    // Volatile so that under double-checked locking a thread that sees a non-null instance also
    // sees the fully built database.
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Only the application context is kept, so this long-lived singleton holds no
                    // activity alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return instance;
    }

    public abstract BankDao bankDao();

    public abstract PremiumDao premiumDao();

    public abstract UangDao uangDao();
}
