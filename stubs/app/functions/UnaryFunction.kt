// Stands in for kotlin.jvm.functions.Function1 (kotlin-stdlib), shortened to app.functions.UnaryFunction in decompiled
// code: Java lambda classes implement it and are handed to code that takes a Function1.
package app.functions

interface UnaryFunction<in P1, out R> : kotlin.jvm.functions.Function1<P1, R>
