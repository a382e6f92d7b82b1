/*
 * Abstract base that gives each subclass a string key, fixed at construction.
 */
package app.flags

abstract class KeyedBase(val key: String)
