// Stands in for androidx.room.util.SQLiteStatementUtil (room-runtime), shortened to app.core.b9_2:
// c = getColumnIndexOrThrow.
package app.core

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object b9_2 {
    @JvmStatic
    fun c(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
