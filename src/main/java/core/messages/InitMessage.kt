/*
 * Provides two shared lambdas that each return a fixed SDK initialization message when invoked,
 * selected by kind.
 */
package core.messages

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class InitMessage private constructor(private val kind: Int) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return when (kind) {
            // Kind 0 gives the already-initialized text, and every other kind gives the
            // instance-ID failure text.
            0 -> "The Datadog library has already been initialized."
            else -> "Cannot create SDK instance ID, stopping SDK initialization."
        }
    }

    companion object {
        val ALREADY_INITIALIZED: InitMessage = InitMessage(0)
        val INSTANCE_ID_FAILED: InitMessage = InitMessage(1)
    }
}
