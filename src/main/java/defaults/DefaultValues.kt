/*
 * The empty companion object lets extension functions be called on the class name.
 */
package defaults

class DefaultValues {

    companion object
}
