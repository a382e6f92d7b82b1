// Stands in for kotlin.jvm.functions.Function0 (kotlin-stdlib), shortened to app.functions.NullaryFunction in decompiled
// Java code: lambda classes implement it (raw) and are handed to code that takes a Function0.
package app.functions

interface NullaryFunction : kotlin.jvm.functions.Function0<Any?>
