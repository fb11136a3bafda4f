/*
 * Wraps BookmarksDao. The insert, update and delete calls are queued on the shared single-thread
 * executor from ioThread. Reads and deleteBookmark go to the DAO directly.
 */
package com.cyvelio.hindibiblelite.database

class BookmarksRepository(private val dao: BookmarksDao) {

    val searchQuery = ""

    /**
     * ioThread only queues the work, so this returns before the row is written. Queued writes
     * still run in the order they were submitted.
     */
    suspend fun insert(bookmarks: Bookmarks) {
        ioThread {
            dao.insert(bookmarks)
        }
    }

    suspend fun insertList(bookmarksList: List<Bookmarks>) {
        ioThread {
            dao.insertList(bookmarksList)
        }
    }

    suspend fun update(bookmarks: Bookmarks) {
        ioThread {
            dao.update(bookmarks)
        }
    }

    suspend fun delete(bookmarks: Bookmarks) {
        ioThread {
            dao.delete(bookmarks)
        }
    }

    fun getBookmarks() = dao.getBookmarks()

    fun getBookmarkStatus(id: String, chapterNum: String) = dao.getBookmarkStatus(id, chapterNum)

    /**
     * This uses Room's suspend path instead of the ioThread queue, so it is not ordered after
     * writes that are still queued.
     */
    suspend fun deleteBookmark(bookId: String, chapterNum: String) = dao.deleteBookmark(bookId, chapterNum)
}
