package datetime

/** The date of validity and purchase: the same value as app.datetime.DateFormatter. */
typealias IsoDate = app.datetime.DateFormatter
