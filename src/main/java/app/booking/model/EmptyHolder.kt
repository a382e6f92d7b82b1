/*
 * Declares a class with no properties or behaviour of its own.
 */
package app.booking.model

class EmptyHolder()
