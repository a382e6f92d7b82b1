/*
 * Payload-free ValidationEvent singleton; data object supplies readable toString and equality.
 */
package app.validation

data object FinishValidationFlow : ValidationEvent()
