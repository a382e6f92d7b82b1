package validation

import app.codes.CodeRecord
import app.codes.CodeRepository
import com.jalverex.preferences.db.AppDatabase

// The codes DAO of AppDatabase under the names the validation and offline classes use.

fun AppDatabase.codeDao(): CodeRepository = getCodeDao()

val AppDatabase.codeDao: CodeRepository
    get() = getCodeDao()

val AppDatabase.codeRecordDao: CodeRepository
    get() = getCodeDao()

fun AppDatabase.codesDao(): CodeRepository = getCodeDao()

/** Saves the record of an online validation, adding the scanned profile (validateAndSave). */
suspend fun CodeRepository.insert(record: CodeRecord, profileIds: List<String>) =
    validateAndSave(record, profileIds)
