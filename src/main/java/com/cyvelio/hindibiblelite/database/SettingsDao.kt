/*
 * Holds the Room queries for the settings table: basic writes, a live read and a clear-all.
 */
package com.cyvelio.hindibiblelite.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface SettingsDao {

    @Insert
    fun insert(appSettings: AppSettings)

    @Update
    fun update(appSettings: AppSettings)

    @Delete
    fun delete(appSettings: AppSettings)


    /**
     * There is no WHERE clause, so when several rows exist the LiveData carries only one. It emits
     * null while the table is empty.
     */
    @Query("SELECT * FROM settings" )
    fun getSettings(): LiveData<AppSettings>

    /**
     * Removes every settings row, whatever its id.
     */
    @Query("DELETE FROM settings")
    suspend fun deleteSettings()
}
