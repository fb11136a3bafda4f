/*
 * Wraps DailyVersesDao. The insert, insertList and update calls are queued on the shared ioThread
 * executor. Reads and updateDailyVerse go straight to the DAO.
 */
package com.cyvelio.hindibiblelite.database

class DailyVerseRepository(private val dao: DailyVersesDao) {

    val searchQuery = ""

    /**
     * Returns once the insert is queued, not once it is stored.
     */
    suspend fun insert(dailyVerses: DailyVerses) {
        ioThread {
            dao.insert(dailyVerses)
        }
    }

    suspend fun insertList(dailyVersesList: List<DailyVerses>) {
        ioThread {
            dao.insertList(dailyVersesList)
        }
    }

    suspend fun update(dailyVerses: DailyVerses) {
        ioThread {
            dao.update(dailyVerses)
        }
    }

    fun getDailyVerse(date: Int) = dao.getDailyVerse(date)

    /**
     * This runs outside the ioThread queue. If the row for that day is still waiting to be
     * inserted, it can run first and match no row.
     */
    suspend fun updateDailyVerse(verse: String, chapter: String, day: Int) = dao.updateDailyVerse(verse, chapter, day)

}
