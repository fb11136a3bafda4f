/*
 * Defines the Room database that holds the verse, bookmark, daily-verse and settings tables, and
 * hands out one shared instance of it. Callers go through get(context) for that instance and then
 * call its DAO accessors. The repositories in this package wrap those DAOs. The first call builds
 * the database from the bundled asset, and every later call returns the same cached object.
 */
package com.cyvelio.hindibiblelite.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [Verses::class, Bookmarks::class, DailyVerses::class, AppSettings::class],
    version = 1
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun versesDao(): VersesDao
    abstract fun bookmarksDao(): BookmarksDao
    abstract fun dailyVersesDao(): DailyVersesDao
    abstract fun settingsDao(): SettingsDao

    companion object {
        /**
         * Cached singleton. It is read and written only inside the synchronized get, so it needs
         * no volatile.
         */
        private var instance: AppDatabase? = null

        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        /**
         * The lock stops two threads from both seeing null and building two Room instances over
         * the same file.
         */
        @Synchronized
        fun get(context: Context): AppDatabase {
            if (instance == null) {
                // createFromAsset copies the bundled asset file on first open only. The database
                // file and the asset share the name "cyvelio".
                instance =
                    Room
                        .databaseBuilder(
                            context.applicationContext, AppDatabase::class.java,
                            "cyvelio"
                        )
                        .createFromAsset("cyvelio")
                        .addCallback(object : RoomDatabase.Callback() {
                            override fun onCreate(db: SupportSQLiteDatabase) {
                            }
                        })
                        .build()
            }
            // This cannot be null here, because the branch above assigned it while the same lock
            // was held.
            return instance!!
        }
    }

}
