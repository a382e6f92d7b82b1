/*
 * Declares a class with a private constructor and an empty companion object.
 */
package rum

class SyntheticMarker private constructor() {
    companion object
}
