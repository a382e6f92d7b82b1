// Stands in for kotlin.jvm.functions.Function0 (kotlin-stdlib), shortened to gq.Function0 in decompiled
// code: Java lambda classes implement it and are handed to code that takes a Function0.
package gq

interface Function0<out R> : kotlin.jvm.functions.Function0<R>
