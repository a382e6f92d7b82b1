package app.codes

/** A row of the codes table: the same class as CodeDB. */
typealias CodeRecord = CodeDB
