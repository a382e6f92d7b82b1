package models

/** The staff member who made an entry of a code's history. */
data class CodeHistoryValidator(val id: String, val email: String?)
