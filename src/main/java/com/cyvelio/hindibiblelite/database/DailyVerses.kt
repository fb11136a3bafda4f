package com.cyvelio.hindibiblelite.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One verse for each day of the month; getDailyVerse looks a row up by its date (1 to 31).
 */
@Entity(tableName = "dailyVerses")
class DailyVerses: Serializable {

    /**
     * Room assigns the id on insert when it is left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var verse: String? = null

    /**
     * The reference shown under the verse, e.g. "भजन संहिता 23:1".
     */
    var chapter: String? = null

    var date: Int? = null
}
