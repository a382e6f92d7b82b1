/*
 * Singleton ValidationEvent carrying no data, declared as data object for readable toString.
 */
package app.validation

data object ValidationDataSheetDismissed : ValidationEvent()
