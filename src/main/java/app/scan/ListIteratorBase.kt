package app.scan

/**
 * A type RouteLambda kind 26 only casts its argument to (a no-op callback taking one); nothing of
 * it is read.
 */
open class ListIteratorBase
