/*
 * Payload-free ValidationEvent singleton; data object gives equality and name-based toString.
 */
package app.validation

data object WarningPrimaryActionPressed : ValidationEvent()
