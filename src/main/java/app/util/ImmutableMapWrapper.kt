package app.util

/**
 * A type RouteLambda's last kind only casts its argument to (a no-op callback taking one); nothing
 * of it is read.
 */
open class ImmutableMapWrapper
