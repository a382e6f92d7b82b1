// Stands in for androidx.room.util.DBUtil.dropFtsSyncTriggers (room-runtime), renamed
// app.core.MigrationSupport.cleanUp.
package app.core

import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection

object MigrationSupport {
    @JvmStatic
    fun cleanUp(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)
}
