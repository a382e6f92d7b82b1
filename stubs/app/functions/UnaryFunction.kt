// Stands in for kotlin.jvm.functions.Function1 (kotlin-stdlib), shortened to app.functions.UnaryFunction in decompiled
// Java code: lambda classes implement it (raw) and are handed to code that takes a Function1.
package app.functions

interface UnaryFunction : kotlin.jvm.functions.Function1<Any?, Any?>
