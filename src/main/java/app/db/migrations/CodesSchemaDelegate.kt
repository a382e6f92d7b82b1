/*
 * Creates, drops and checks the codes table for a database opened at schema version 8.
 * createTables builds the table, a unique index on id and a master row holding the identity hash.
 * validateSchema rebuilds the expected layout and compares it with what TableSchema.read finds on
 * the connection. beforeMigration runs MigrationSupport.cleanUp, and onOpened passes the
 * connection on to the database object.
 */
package app.db.migrations

import app.core.MigrationSupport
import app.ui.SqlExec
import com.jalverex.preferences.db.AppDatabase_Impl
import db.driver.SqlConnection
import dbopen.OpenDelegate
import dbschema.TableSchema

class CodesSchemaDelegate(val database: AppDatabase_Impl) : OpenDelegate(8,
        "81ea54349b45a8942c3056a40081ebfe", "a3be67941b46dc7bf730c50b08eb31a8") {
    override fun createTables(connection: SqlConnection) {
        SqlExec.execute(connection, "CREATE TABLE IF NOT EXISTS `codes` (`id` INTEGER NOT NULL, `validation_code` TEXT NOT NULL, `customer_name` TEXT NOT NULL, `plan_name` TEXT NOT NULL, `session_label` TEXT NOT NULL, `session_start` TEXT, `is_validated` INTEGER NOT NULL, `validation_mode` INTEGER NOT NULL, `pending_to_validate` INTEGER NOT NULL, `plan_ids` TEXT NOT NULL, `validation_time` TEXT, `expirationDate` TEXT, `validated_profile_ids` TEXT NOT NULL, `pending_profile_ids_to_validate` TEXT NOT NULL, `setup_id` TEXT, PRIMARY KEY(`id`))")
        // The index repeats the primary key, but validateSchema expects index_codes_id, so
        // removing it here would make every later validation fail.
        SqlExec.execute(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_codes_id` ON `codes` (`id`)")
        SqlExec.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps one row under the fixed id, so running this again overwrites the
        // stored hash instead of failing on the primary key.
        SqlExec.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81ea54349b45a8942c3056a40081ebfe')")
    }

    override fun dropTables(connection: SqlConnection) {
        SqlExec.execute(connection, "DROP TABLE IF EXISTS `codes`")
    }

    override fun onCreated(connection: SqlConnection) {
    }

    override fun onOpened(connection: SqlConnection) {
        val version = AppDatabase_Impl.schemaVersion
        database.u(connection)
    }

    override fun afterMigration(connection: SqlConnection) {
    }

    override fun beforeMigration(connection: SqlConnection) {
        MigrationSupport.cleanUp(connection)
    }

    override fun validateSchema(connection: SqlConnection): OpenDelegate.ValidationResult {
        val map = LinkedHashMap<String, TableSchema.Column>()
        // The boolean mirrors the NOT NULL clauses in createTables: it is false only for
        // session_start, validation_time, expirationDate and setup_id. Only id has 1 in the fourth
        // argument, matching its PRIMARY KEY. A column edited in one method but not the other
        // makes validation fail.
        map.put("id", TableSchema.Column("id", "INTEGER", true, 1, null, 1))
        map.put("validation_code", TableSchema.Column("validation_code", "TEXT", true, 0, null, 1))
        map.put("customer_name", TableSchema.Column("customer_name", "TEXT", true, 0, null, 1))
        map.put("plan_name", TableSchema.Column("plan_name", "TEXT", true, 0, null, 1))
        map.put("session_label", TableSchema.Column("session_label", "TEXT", true, 0, null, 1))
        map.put("session_start", TableSchema.Column("session_start", "TEXT", false, 0, null, 1))
        map.put("is_validated", TableSchema.Column("is_validated", "INTEGER", true, 0, null, 1))
        map.put("validation_mode", TableSchema.Column("validation_mode", "INTEGER", true, 0, null, 1))
        map.put("pending_to_validate", TableSchema.Column("pending_to_validate", "INTEGER", true, 0, null, 1))
        map.put("plan_ids", TableSchema.Column("plan_ids", "TEXT", true, 0, null, 1))
        map.put("validation_time", TableSchema.Column("validation_time", "TEXT", false, 0, null, 1))
        map.put("expirationDate", TableSchema.Column("expirationDate", "TEXT", false, 0, null, 1))
        map.put("validated_profile_ids", TableSchema.Column("validated_profile_ids", "TEXT", true, 0, null, 1))
        map.put("pending_profile_ids_to_validate", TableSchema.Column("pending_profile_ids_to_validate", "TEXT", true, 0, null, 1))
        map.put("setup_id", TableSchema.Column("setup_id", "TEXT", false, 0, null, 1))
        // No foreign keys are declared, so the table read from the database must also have none
        // for the two schemas to compare equal.
        val foreignKeys = LinkedHashSet<TableSchema.ForeignKey>()
        val indices = LinkedHashSet<TableSchema.Index>()
        indices.add(TableSchema.Index("index_codes_id", true, listOf("id"), listOf("ASC")))
        val expected = TableSchema("codes", map, foreignKeys, indices)
        val found = TableSchema.read(connection, "codes")
        // On a mismatch the message prints both the expected and the found schema, so the
        // differing column or index is visible in the failure.
        return if (!expected.equals(found)) OpenDelegate.ValidationResult(false,
                "codes(com.jalverex.preferences.db.codes.CodeDB).\n Expected:\n" + expected + "\n Found:\n" + found) else OpenDelegate.ValidationResult(
                true, null)
    }
}
