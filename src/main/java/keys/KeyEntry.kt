package keys

/**
 * One key entry, as it is handed to [KeyRepository.update].
 */
class KeyEntry
