/*
 * Maps a row of the Verses table. Each row holds the text and reference of one verse together with
 * its favorite, comment and highlight state.
 */
package com.cyvelio.hindibiblelite.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "Verses")
class Verses: Serializable {
    /**
     * The row key is not generated, so inserts must supply a unique value.
     */
    @PrimaryKey
    var _id: Int = 0

    @ColumnInfo(name = "Verse")
    var verse: String? = null

    /**
     * This column is the book identifier. VersesDao groups chapters by it and filters verses by
     * it, so it is not the row key.
     */
    @ColumnInfo(name = "ID")
    var id: String? = null

    @ColumnInfo(name = "Chapter")
    var chapterName: String? = null

    /**
     * Stored as text. Queries compare it as a string, so "1" and "01" do not match.
     */
    @ColumnInfo(name = "Chapter_Num")
    var chapterNum: String? = null

    @ColumnInfo(name = "Verse_Num")
    var verseNum: String? = null

    @ColumnInfo(name = "Testament")
    var testament: String? = null

    /**
     * Set to the favorite flag passed to VersesDao's mark queries. getFavoriteVerses selects rows
     * where it equals 1.
     */
    @ColumnInfo(name = "Favorite")
    var favorite: Int? = null

    @ColumnInfo(name = "Comment")
    var comment: String? = null

    @ColumnInfo(name = "Highlight")
    var highlight: Int? = null

    /**
     * The mark queries fill this with SQLite's CURRENT_DATE, which is a UTC date in the form
     * YYYY-MM-DD.
     */
    @ColumnInfo(name = "fav_date")
    var favoriteDate: String? = null


}
