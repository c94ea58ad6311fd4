package com.dorridor.bang.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities =
        [Prayer::class],
    version = 1,
    exportSchema = false)
abstract class PrayerTimesDatabase : RoomDatabase() {

    abstract fun prayerDao(): PrayerDao

    companion object {
        // Singleton prevents multiple instances of database opening at the same time.
        @Volatile
        private var INSTANCE: PrayerTimesDatabase? = null

        fun getDatabase(context: Context): PrayerTimesDatabase {
            // if the INSTANCE is not null, then return it,
            // if it is, then create the database
            return INSTANCE ?: synchronized(this) {
                // Built from the bundled asset on first open. allowMainThreadQueries lets the
                // blocking getPrayerTimesFromTable run on the UI thread. A version bump replaces
                // the copied file instead of migrating it.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    PrayerTimesDatabase::class.java,
                    "bangv21.sqlite"
                )
                    .createFromAsset("database/bangv21.sqlite")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }

}
