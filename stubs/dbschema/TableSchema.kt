// Stands in for androidx.room.util.TableInfo (room-runtime), renamed dbschema.TableSchema; it holds the
// served TableInfo, so reading, comparing and printing are the served ones.
package dbschema

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

class TableSchema private constructor(private val info: TableInfo) {
    constructor(
        name: String,
        columns: Map<String, Column>,
        foreignKeys: Set<ForeignKey>,
        indices: Set<Index>,
    ) : this(
        TableInfo(
            name,
            columns.mapValues { it.value.info },
            foreignKeys.mapTo(LinkedHashSet()) { it.info },
            indices.mapTo(LinkedHashSet()) { it.info },
        ),
    )

    /**
     * Unlike TableInfo's nested classes, this class, ForeignKey and Index define no equals, so
     * they compare by identity; only TableSchema compares by value, through the wrapped TableInfo.
     */
    class Column(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int, defaultValue: String?, createdFrom: Int) {
        internal val info = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
    }

    class ForeignKey(
        referenceTable: String,
        onDelete: String,
        onUpdate: String,
        columnNames: List<String>,
        referenceColumnNames: List<String>,
    ) {
        internal val info = TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames)
    }

    class Index(name: String, unique: Boolean, columns: List<String>, orders: List<String>) {
        internal val info = TableInfo.Index(name, unique, columns, orders)
    }

    override fun equals(other: Any?): Boolean = other is TableSchema && info == other.info

    override fun hashCode(): Int = info.hashCode()

    override fun toString(): String = info.toString()

    companion object {
        fun read(connection: SQLiteConnection, tableName: String): TableSchema =
            TableSchema(TableInfo.read(connection, tableName))
    }
}
