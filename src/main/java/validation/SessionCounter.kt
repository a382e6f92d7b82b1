/*
 * Counts stored code records by loading all of them and returning the list size.
 */
package validation

import com.jalverex.preferences.db.AppDatabase

class SessionCounter(
    private val appDatabase: AppDatabase
) {
    suspend fun count(): Int {
        val codes = appDatabase.codeRecordDao.getAll()
        return codes.size
    }
}
