/*
 * Moves CodeDB rows in and out of the codes table through Room. The insert and update adapters
 * share bindCode, so both statements must list the fifteen columns in the order it binds them, and
 * readCode maps a row back by column name. The converters store the validation mode as an integer
 * and the plan and profile id lists as JSON text. Reads pass performSuspending a read-only flag,
 * writes a transaction flag.
 */
package app.codes

import activitytasks.RouteLambda
import androidx.camera.core.impl.utils.DispatchFunction
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.dispatch.SwitchLambda
import app.serialization.IntListDecoder
import app.serialization.ModeConverter
import app.serialization.StringListCodec

/**
 * The Room implementation of the codes DAO (CodeRepository) over the "codes" table of AppDatabase:
 * the queries by code, of the pending codes, the batch insert and the clearing run through the
 * bodies Room generated (SwitchLambda 10 and 12, DispatchFunction 16, RouteLambda 11).
 */
class CodeDatabase(private val database: RoomDatabase) : CodeRepository {

    /**
     * Stores the validation mode as an integer in column 8 and turns it back on read.
     */
    val validationModeConverter = ModeConverter()

    val planIdsConverter = IntListDecoder()

    /**
     * One codec serves both profile id columns, validated_profile_ids and
     * pending_profile_ids_to_validate.
     */
    val profileIdsConverter = StringListCodec()

    /** The mode converter under the name the pending-codes body (DispatchFunction 16) reads. */
    val modeConverter: ModeConverter
        get() = validationModeConverter

    /** The plan ids converter under the name the pending-codes body (DispatchFunction 16) reads. */
    val jsonConverter: IntListDecoder
        get() = planIdsConverter

    /** The insert adapter of the codes table; its bind is open to the batch insert (SwitchLambda 12). */
    internal inner class CodeInsertAdapter : EntityInsertAdapter<CodeDB>() {
        /**
         * Placeholders 1 to 15 follow bindCode's order; with OR ABORT a constraint conflict fails
         * the statement with an error instead of replacing the row.
         */
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `codes` (`id`,`validation_code`,`customer_name`,`plan_name`,`session_label`,`session_start`,`is_validated`,`validation_mode`,`pending_to_validate`,`plan_ids`,`validation_time`,`expirationDate`,`validated_profile_ids`,`pending_profile_ids_to_validate`,`setup_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        public override fun bind(statement: SQLiteStatement, entity: CodeDB) {
            bindCode(statement, entity)
        }
    }

    internal val codeInsertAdapter = CodeInsertAdapter()

    /**
     * handle changes only the row whose id matches; when no row has that id, nothing changes and
     * SQLite raises no error.
     */
    private val codeUpdateAdapter = object : EntityDeleteOrUpdateAdapter<CodeDB>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `codes` SET `id` = ?,`validation_code` = ?,`customer_name` = ?,`plan_name` = ?,`session_label` = ?,`session_start` = ?,`is_validated` = ?,`validation_mode` = ?,`pending_to_validate` = ?,`plan_ids` = ?,`validation_time` = ?,`expirationDate` = ?,`validated_profile_ids` = ?,`pending_profile_ids_to_validate` = ?,`setup_id` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: CodeDB) {
            bindCode(statement, entity)
            // bindCode already put id into the SET list at 1; binding it again at 16 fills the
            // WHERE, so the row is matched by its own id and keeps it.
            statement.bindLong(16, entity.id)
        }
    }

    /**
     * Binds by 1-based index in column order, so a new column means changing both queries and this
     * order together; isValidated true, for example, binds 1L at 7.
     */
    private fun bindCode(statement: SQLiteStatement, entity: CodeDB) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.validationCode)
        statement.bindText(3, entity.customerName)
        statement.bindText(4, entity.planName)
        statement.bindText(5, entity.sessionLabel)
        // bindText returns Unit, which is never null, so the elvis branch runs only when
        // sessionStart is null; columns 11, 12 and 15 work the same way.
        entity.sessionStart?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
        statement.bindLong(7, if (entity.isValidated) 1L else 0L)
        statement.bindLong(8, validationModeConverter.fromValidationMode(entity.validationMode).toLong())
        statement.bindLong(9, if (entity.pendingToValidate) 1L else 0L)
        statement.bindText(10, planIdsConverter.toJson(entity.planIds))
        entity.validationTime?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
        entity.expirationDate?.let { statement.bindText(12, it) } ?: statement.bindNull(12)
        statement.bindText(13, profileIdsConverter.toJson(entity.validatedProfileIds))
        statement.bindText(14, profileIdsConverter.toJson(entity.pendingProfileIdsToValidate))
        entity.setupId?.let { statement.bindText(15, it) } ?: statement.bindNull(15)
    }

    /**
     * Looking columns up by name makes the SELECT * order irrelevant, and a missing column throws.
     * The four nullable indexes are kept because each is used twice, for isNull and getText.
     */
    private fun readCode(statement: SQLiteStatement): CodeDB {
        val sessionStart = getColumnIndexOrThrow(statement, "session_start")
        val validationTime = getColumnIndexOrThrow(statement, "validation_time")
        val expirationDate = getColumnIndexOrThrow(statement, "expirationDate")
        val setupId = getColumnIndexOrThrow(statement, "setup_id")
        // Arguments are positional in CodeDB's constructor order; any nonzero flag value reads as
        // true.
        return CodeDB(
            statement.getLong(getColumnIndexOrThrow(statement, "id")),
            statement.getText(getColumnIndexOrThrow(statement, "validation_code")),
            statement.getText(getColumnIndexOrThrow(statement, "customer_name")),
            statement.getText(getColumnIndexOrThrow(statement, "plan_name")),
            statement.getText(getColumnIndexOrThrow(statement, "session_label")),
            if (statement.isNull(sessionStart)) null else statement.getText(sessionStart),
            statement.getLong(getColumnIndexOrThrow(statement, "is_validated")).toInt() != 0,
            validationModeConverter.toValidationMode(statement.getLong(getColumnIndexOrThrow(statement, "validation_mode")).toInt()),
            statement.getLong(getColumnIndexOrThrow(statement, "pending_to_validate")).toInt() != 0,
            planIdsConverter.parseIntList(statement.getText(getColumnIndexOrThrow(statement, "plan_ids"))),
            if (statement.isNull(validationTime)) null else statement.getText(validationTime),
            if (statement.isNull(expirationDate)) null else statement.getText(expirationDate),
            profileIdsConverter.parseStringList(statement.getText(getColumnIndexOrThrow(statement, "validated_profile_ids"))),
            profileIdsConverter.parseStringList(statement.getText(getColumnIndexOrThrow(statement, "pending_profile_ids_to_validate"))),
            if (statement.isNull(setupId)) null else statement.getText(setupId),
        )
    }

    /**
     * Read-only and outside a transaction; only the first row is mapped, and an id with no row
     * gives null.
     */
    override suspend fun loadCode(id: Long): CodeDB? =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM codes WHERE id = ?").use { statement ->
                statement.bindLong(1, id)
                if (statement.step()) readCode(statement) else null
            }
        }

    override suspend fun insertCode(code: CodeDB) {
        performSuspending(database, false, true) { connection ->
            codeInsertAdapter.insert(connection, code)
        }
    }

    override suspend fun updateCode(code: CodeDB) {
        performSuspending(database, false, true) { connection ->
            codeUpdateAdapter.handle(connection, code)
        }
    }

    override suspend fun insertAll(codes: List<CodeDB>) {
        // Copying into a new ArrayList keeps changes the caller makes to codes after the call away
        // from the insert.
        performSuspending(database, false, true, SwitchLambda(12, this, ArrayList(codes)))
    }

    override suspend fun findByValidationCode(validationCode: String): CodeDB? =
        performSuspending(database, true, false, SwitchLambda(10, validationCode, this)) as CodeDB?

    @Suppress("UNCHECKED_CAST")
    override suspend fun getAll(): List<CodeDB> =
        performSuspending(database, true, false, DispatchFunction(this, 16)) as List<CodeDB>

    override suspend fun clear() {
        performSuspending(database, false, true, RouteLambda(11))
    }

    override suspend fun validateAndSave(data: CodeDB, profileIds: List<String>) {
        // Every write the inherited validateAndSave makes commits together; if it throws, the
        // transaction rolls back and none stays.
        performInTransactionSuspending(database) {
            super.validateAndSave(data, profileIds)
        }
    }
}
