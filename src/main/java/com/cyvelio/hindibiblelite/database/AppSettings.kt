/*
 * Maps a row of the settings table. The columns hold reader display options and advertising
 * fields, and the caller chooses the key.
 */
package com.cyvelio.hindibiblelite.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "settings")
class AppSettings: Serializable {

    /**
     * Room does not generate this id. Every insert keeps the value the caller set, which is 0 by
     * default. A second insert with the same id therefore hits a primary-key conflict, which
     * SettingsDao.insert aborts by default.
     */
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0

    @ColumnInfo(name = "font_size")
    var fontSize: String? = null

    @ColumnInfo(name = "font_color")
    var fontColor: String? = null
    @ColumnInfo(name = "font_style")
    var fontStyle: String? = null
    @ColumnInfo(name = "font_spacing")
    var fontSpacing: Int? = null
    @ColumnInfo(name = "line_spacing")
    var lineSpacing: Int? = null
    @ColumnInfo(name = "page_style")
    var pageStyle: Int? = null
    @ColumnInfo(name = "parallel_reading")
    var parallelReading: Int? = null
    @ColumnInfo(name = "ad_status")
    var adStatus: Int? = null
    @ColumnInfo(name = "ad_date")
    var adDate: String? =null
}
