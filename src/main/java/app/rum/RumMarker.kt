/*
 * Declares an empty internal class with no members or state.
 */
package app.rum

internal class RumMarker
