// Stands in for kotlin.jvm.functions.Function0 (kotlin-stdlib), shortened to app.functions.NullaryFunction in decompiled
// code: Java lambda classes implement it and are handed to code that takes a Function0.
package app.functions

interface NullaryFunction<out R> : kotlin.jvm.functions.Function0<R>
