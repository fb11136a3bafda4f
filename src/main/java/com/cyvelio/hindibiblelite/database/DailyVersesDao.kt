/*
 * Holds the Room queries for the dailyVerses table: basic writes, a live lookup by date, and an
 * in-place update of one day's verse.
 */
package com.cyvelio.hindibiblelite.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface DailyVersesDao {

    /**
     * Uses Room's default abort strategy, so inserting a duplicate key throws instead of replacing
     * the row.
     */
    @Insert
    fun insert(verses: DailyVerses)

    @Insert
    fun insertList(verses: List<DailyVerses>)

    @Update
    fun update(verses: DailyVerses)

    @Delete
    fun delete(verses: DailyVerses)


    /**
     * When no row has this date, the LiveData emits null. If several rows match, it carries only
     * one of them.
     */
    @Query("SELECT * FROM dailyVerses WHERE date = :date")
    fun getDailyVerse(date: Int): LiveData<DailyVerses>

    /**
     * Changes nothing if no row has that date. It never creates one.
     */
    @Query("UPDATE dailyVerses SET verse = :verse, chapter = :chapter WHERE date = :day")
    suspend fun updateDailyVerse(verse: String, chapter: String, day: Int)
}
