/*
 * Holds the Room queries for bookmarks: plain writes, a paged list, a capped list, a live
 * existence check and a delete by reference.
 */
package com.cyvelio.hindibiblelite.database

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface BookmarksDao {

    @Insert
    fun insert(bookmarks: Bookmarks)

    @Insert
    fun insertList(bookmarks: List<Bookmarks>)

    @Update
    fun update(bookmarks: Bookmarks)

    @Delete
    fun delete(bookmarks: Bookmarks)

    /**
     * Both sort keys are text columns, so chapters sort lexically. For example, "10" comes before
     * "2".
     */
    @Query("SELECT * FROM bookmarks ORDER BY Chapter, Chapter_Num" )
    fun getBookmarks(): DataSource.Factory<Int, Bookmarks>

    /**
     * DESC applies only to Chapter_Num. Chapter still sorts ascending, and only the first 50 rows
     * come back.
     */
    @Query("SELECT * FROM bookmarks ORDER BY Chapter, Chapter_Num DESC LIMIT 50" )
    suspend fun searchBookmarks(): List<Bookmarks>

    /**
     * EXISTS yields 0 or 1, which maps to false or true. The LiveData re-queries whenever the
     * bookmarks table changes.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM bookmarks WHERE Chapter_Id = :id AND Chapter_Num = :chapterNum)")
    fun getBookmarkStatus(id: String, chapterNum: String): LiveData<Boolean>

    /**
     * Removes every row with this reference, duplicates included, and does nothing when none
     * match.
     */
    @Query("DELETE FROM bookmarks WHERE Chapter_Id = :bookId AND Chapter_Num = :chapterNum")
    suspend fun deleteBookmark(bookId: String, chapterNum: String)

}
