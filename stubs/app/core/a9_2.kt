// Stands in for androidx.room.util.SQLiteConnectionUtil (room-runtime), shortened to app.core.a9_2:
// a = getTotalChangedRows.
package app.core

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

object a9_2 {
    @JvmStatic
    fun a(connection: SQLiteConnection): Int = getTotalChangedRows(connection)
}
