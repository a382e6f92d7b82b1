/*
 * A function object that always returns the same session-ended log text.
 */
package app.rum

object SessionEndedMessage :  () -> String {

    override operator fun invoke(): String = "[Mobile Metric] RUM Session Ended"
}
