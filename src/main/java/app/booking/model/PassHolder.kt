/*
 * Holds a pass holder's first and last name plus optional image data.
 */
package app.booking.model

data class PassHolder(val firstName: String, val lastName: String, val imageData: String?)
