package keys

import kotlin.coroutines.Continuation

/**
 * Keeps the current key entry; an update replaces it.
 */
class KeyRepository {
    var entry: KeyEntry? = null
        private set

    companion object {
        /**
         * Stores [entry] as the current entry of [repository]; nothing suspends, so the result is
         * Unit.
         */
        fun update(repository: KeyRepository, entry: KeyEntry, continuation: Continuation<Any?>): Any? {
            repository.entry = entry
            return Unit
        }
    }
}
