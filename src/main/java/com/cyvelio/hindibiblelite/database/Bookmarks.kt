/*
 * Maps a row of the bookmarks table, which stores a book and chapter reference with an optional
 * note.
 */
package com.cyvelio.hindibiblelite.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "bookmarks")
class Bookmarks: Serializable {

    /**
     * When id is left at 0, Room assigns the next rowid on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * The property chapterNum is stored in column Chapter_Id. BookmarksDao matches that column
     * against its id and bookId parameters.
     */
    @ColumnInfo(name = "Chapter_Id")
    var chapterNum: String? = null

    /**
     * The property chapterId is stored in column Chapter_Num.
     */
    @ColumnInfo(name = "Chapter_Num")
    var chapterId: String? = null

    @ColumnInfo(name = "Chapter")
    var chapterName: String? = null

    @ColumnInfo(name = "Chapter_Count")
    var chapterCount: String? = null

    @ColumnInfo(name = "Chapter_EN")
    var chapterNameEn: String? = null

    @ColumnInfo(name = "Testament")
    var testament: String? = null

    @ColumnInfo(name = "Note")
    var note: String? = null

}
