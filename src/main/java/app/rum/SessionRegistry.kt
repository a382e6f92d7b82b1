/*
 * Maps string keys to RumSession objects in a ConcurrentHashMap, which rejects null keys and
 * values.
 */
package app.rum

import app.account.ConstantsProvider
import java.util.concurrent.ConcurrentHashMap

internal class SessionRegistry(
    internal val internalLogger: ConstantsProvider
) : SessionLookup {
    val sessionsByKey: MutableMap<String, RumSession> = ConcurrentHashMap()

}
