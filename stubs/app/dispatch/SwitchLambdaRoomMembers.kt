// Stands in for members of androidx.sqlite's SupportSQLiteDatabase and SupportSQLiteStatement
// (sqlite 2.5) under the one-letter names app.dispatch.SwitchLambda's Room bodies (14, 15) read
// (extensions in its package): v = compileStatement; j / x / r / S / k = bindLong / bindDouble /
// bindString / bindBlob / bindNull; u0 = the update an auto-closing database runs.
package app.dispatch

import android.content.ContentValues
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** compileStatement */
fun SupportSQLiteDatabase.v(sql: String): SupportSQLiteStatement = compileStatement(sql)

/**
 * update(table, conflictAlgorithm, values, whereClause, whereArgs): the first commit's body hands on
 * only the values and the where arguments, not the table, conflict algorithm and where clause the
 * library's update needs, so it can't be handed on.
 */
@Suppress("UNUSED_PARAMETER")
fun SupportSQLiteDatabase.u0(values: ContentValues, args: Array<Any?>): Int =
    throw UnsupportedOperationException("update without its table and where clause")

/** bindLong */
fun SupportSQLiteStatement.j(index: Int, value: Long) = bindLong(index, value)

/** bindDouble */
fun SupportSQLiteStatement.x(index: Int, value: Double) = bindDouble(index, value)

/** bindString */
fun SupportSQLiteStatement.r(index: Int, value: String) = bindString(index, value)

/** bindBlob */
fun SupportSQLiteStatement.S(index: Int, value: ByteArray) = bindBlob(index, value)

/** bindNull */
fun SupportSQLiteStatement.k(index: Int) = bindNull(index)
