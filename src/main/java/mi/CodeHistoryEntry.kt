package mi

import ai.IsoDateTime
import models.CodeHistoryProfile
import models.CodeHistoryValidator

/** One validation or query of a code: what happened, when, by whom, and for which profile. */
data class CodeHistoryEntry(
    val id: Long?,
    val type: CodeHistoryEntryType,
    val outcome: CodeHistoryOutcome?,
    val attendedAt: IsoDateTime?,
    val attendanceType: CodeHistoryAttendanceType?,
    val errorType: String?,
    val validator: CodeHistoryValidator?,
    val profile: CodeHistoryProfile?,
    val validationChannel: CodeHistoryValidationChannel?,
)
