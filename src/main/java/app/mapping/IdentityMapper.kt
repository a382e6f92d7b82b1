/*
 * Mapper that returns each event unchanged.
 */
package app.mapping

/**
 * Identity implementation for [EventMapper].
 */
class IdentityMapper : EventMapper {
    override fun map(event: Any): Any = event

    override fun equals(other: Any?): Boolean {
        return other is IdentityMapper
    }

    /**
     * All instances are equal, so a constant hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        return 0
    }
}
