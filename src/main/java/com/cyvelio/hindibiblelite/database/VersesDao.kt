/*
 * Holds the Room queries for verses: chapter counts per book, paged reads of a chapter, search
 * results and favorites, and two ways of setting the favorite flag.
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
interface VersesDao {

    @Insert
    fun insert(verses: Verses)

    @Update
    fun update(verses: Verses)

    @Delete
    fun delete(verses: Verses)

    /**
     * The number of distinct chapters of the book, not of its verses.
     */
    @Query("SELECT COUNT(DISTINCT Chapter_Num) FROM Verses WHERE ID = :id" )
    fun getChapterCount(id: String): LiveData<Int>

    /**
     * The query has no ORDER BY, so pages arrive in whatever order SQLite scans the rows, not
     * sorted by Verse_Num.
     */
    @Query("SELECT * FROM Verses WHERE ID = :id AND Chapter_Num = :chapterNum")
    fun getVerses(id: String, chapterNum: String): DataSource.Factory<Int, Verses>

    /**
     * The caller must supply the wildcards. SQLite's LIKE folds case only for ASCII letters.
     */
    @Query("SELECT * FROM Verses WHERE verse LIKE :word" )
    fun searchVerses(word: String): DataSource.Factory<Int, Verses>

    /**
     * The column has integer affinity, so SQLite converts the literal '1' to 1 and matches rows
     * whose flag is 1.
     */
    @Query("SELECT * FROM Verses WHERE Favorite = '1'")
    fun getFavoriteVerses(): DataSource.Factory<Int, Verses>

    /**
     * Changes every verse whose text matches the pattern, which can be many rows or none.
     */
    @Query("UPDATE Verses SET Favorite = :favorite, fav_date = CURRENT_DATE WHERE verse LIKE :verse")
    suspend fun markFavorite(favorite: Int, verse: String)

    /**
     * Narrows the change to one book, chapter and verse. The chapterId value is compared against
     * Chapter_Num.
     */
    @Query("UPDATE Verses SET Favorite = :favorite, fav_date = CURRENT_DATE WHERE ID = :id AND Chapter_Num = :chapterId AND Verse_Num = :verseNum")
    suspend fun markFavoriteByReference(favorite: Int, id: String, chapterId: String, verseNum: String)


}
