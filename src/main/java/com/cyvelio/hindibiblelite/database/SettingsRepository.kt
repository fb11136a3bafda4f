package com.cyvelio.hindibiblelite.database

class SettingsRepository(private val dao: SettingsDao) {

    /**
     * Queued and not awaited. A getSettings observer sees the row only once the insert runs.
     */
    suspend fun insert(appSettings: AppSettings) {
        ioThread {
            dao.insert(appSettings)    // run on the io thread
        }
    }

    suspend fun update(appSettings: AppSettings) {
        ioThread {
            dao.update(appSettings)    // run on the io thread
        }
    }

    suspend fun delete(appSettings: AppSettings) {
        ioThread {
            dao.delete(appSettings)    // run on the io thread
        }
    }

    fun getSettings() = dao.getSettings()

    /**
     * Runs through Room directly, outside the ordered io queue.
     */
    suspend fun deleteSettings() = dao.deleteSettings()

}
