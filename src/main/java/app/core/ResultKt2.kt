package app.core

/**
 * Wraps the specified [exception] into a failure value.
 */
fun kResultFailure(exception: Throwable): sp.m_2 = sp.m_2(exception)

/**
 * Throws the wrapped exception if this value is a failure.
 */
fun Any?.throwOnFailure() {
    // Any other value, including null, returns normally.
    if (this is sp.m_2) throw c
}
