package models

/** The access-control profile an entry of a code's history was made for. */
data class CodeHistoryProfile(val id: String, val name: String?)
