// Stands in for kotlin.Function (kotlin-stdlib), shortened to sp.Function in decompiled Java code.
package sp

interface Function<out R> : kotlin.Function<R>
