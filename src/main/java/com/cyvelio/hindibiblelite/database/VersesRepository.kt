/*
 * Wraps VersesDao. insert and update are queued on the ioThread executor. Every other call goes to
 * the DAO directly, and the text-matching calls wrap their input in LIKE wildcards first.
 */
package com.cyvelio.hindibiblelite.database

class VersesRepository(private val dao: VersesDao) {

    val searchQuery = ""

    /**
     * Returns as soon as the insert is queued. The row may not exist yet when the caller resumes.
     */
    suspend fun insert(verses: Verses) {
        ioThread {
            dao.insert(verses)    // run on the io thread
        }
    }

    suspend fun update(verses: Verses) {
        ioThread {
            dao.update(verses)    // run on the io thread
        }
    }

    /**
     * The text is wrapped as a substring pattern. For example, "light" becomes "%light%", and
     * every verse containing that text has its flag set.
     */
    suspend fun markFavorite(favorite: Int, verse: String) =
        dao.markFavorite(favorite, "%" + verse + "%")

    suspend fun markFavoriteByReference(favorite: Int, id: String, chapterId: String, verseNum: String) =
        dao.markFavoriteByReference(favorite, id, chapterId, verseNum)

    fun getChapterCount(id: String) = dao.getChapterCount(id)

    fun getVerses(id: String, chapterNum: String) = dao.getVerses(id, chapterNum)

    fun getFavoriteVerses() = dao.getFavoriteVerses()

    /**
     * "light" becomes "%light%". Any % or _ inside the word still acts as a wildcard.
     */
    fun searchVerses(word: String) = dao.searchVerses("%" + word + "%")

}
