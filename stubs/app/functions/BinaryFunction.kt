// Stands in for kotlin.jvm.functions.Function2 (kotlin-stdlib), shortened to app.functions.BinaryFunction in decompiled
// Java code: lambda classes implement it (raw) and are handed to code that takes a Function2.
package app.functions

interface BinaryFunction : kotlin.jvm.functions.Function2<Any?, Any?, Any?>
