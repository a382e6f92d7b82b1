package app.profile.ui

/** A profile with its radio-button row, under the name the warning state updater builds it by. */
typealias ProfileUi = CheckableProfileItem
