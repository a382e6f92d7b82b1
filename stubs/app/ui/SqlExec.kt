// Stands in for androidx.sqlite.SQLite.execSQL (androidx.sqlite), renamed app.ui.SqlExec.execute.
package app.ui

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

object SqlExec {
    @JvmStatic
    fun execute(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
