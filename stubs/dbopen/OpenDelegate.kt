// Stands in for androidx.room.RoomOpenDelegate (room-runtime), renamed dbopen.OpenDelegate with the
// callback names the generated delegate uses: createTables = createAllTables, dropTables =
// dropAllTables, onCreated = onCreate, onOpened = onOpen, beforeMigration = onPreMigrate,
// afterMigration = onPostMigrate, validateSchema = onValidateSchema.
package dbopen

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection

abstract class OpenDelegate(version: Int, identityHash: String, legacyIdentityHash: String) :
    RoomOpenDelegate(version, identityHash, legacyIdentityHash) {

    class ValidationResult(@JvmField val isValid: Boolean, @JvmField val expectedFoundMsg: String?)

    abstract fun createTables(connection: SQLiteConnection)

    abstract fun dropTables(connection: SQLiteConnection)

    abstract fun onCreated(connection: SQLiteConnection)

    abstract fun onOpened(connection: SQLiteConnection)

    abstract fun beforeMigration(connection: SQLiteConnection)

    abstract fun afterMigration(connection: SQLiteConnection)

    abstract fun validateSchema(connection: SQLiteConnection): ValidationResult

    /**
     * RoomOpenDelegate leaves these callbacks abstract; here they are final and forward to the
     * renamed abstract methods, so a subclass must implement createTables and the others instead.
     */
    final override fun createAllTables(connection: SQLiteConnection) = createTables(connection)

    final override fun dropAllTables(connection: SQLiteConnection) = dropTables(connection)

    final override fun onCreate(connection: SQLiteConnection) = onCreated(connection)

    final override fun onOpen(connection: SQLiteConnection) = onOpened(connection)

    final override fun onPreMigrate(connection: SQLiteConnection) = beforeMigration(connection)

    final override fun onPostMigrate(connection: SQLiteConnection) = afterMigration(connection)

    final override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult =
        validateSchema(connection).let { RoomOpenDelegate.ValidationResult(it.isValid, it.expectedFoundMsg) }
}
