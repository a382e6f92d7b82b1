/*
 * Singleton ValidationEvent with no fields; data object adds equality and readable toString.
 */
package app.validation

data object MoveToNextWarning : ValidationEvent()
