/*
 * Singleton ValidationEvent with no payload, declared as data object for readable printing.
 */
package app.validation

data object WarningSecondaryActionPressed : ValidationEvent()
