/*
 * Identifies a cache entry by its key, with an optional qualifier that is compared only when both
 * sides have a non-blank one.
 */
package app.cache.key

class CacheKey(
    val key: String,
    val qualifier: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (other !is CacheKey) return false

        val key = this.key
        val qualifier = this.qualifier?.takeIf { it.isNotBlank() }
        val otherQualifier = other.qualifier?.takeIf { it.isNotBlank() }

        // Null and blank qualifiers count as absent, so ("a","x") equals ("a"," ") and ("a",null),
        // but not ("a","y").
        return if (qualifier != null && otherQualifier != null) {
            qualifier == otherQualifier &&
                    key == other.key
        } else {
            other.key == key
        }
    }

    /**
     * Hashing only the key keeps equal objects on equal hashes, because equality may ignore the
     * qualifier.
     */
    override fun hashCode() = key.hashCode()
}
