// Stands in for kotlin.jvm.functions.Function3 (kotlin-stdlib), shortened to functions.Function3 in decompiled
// Java code: lambda classes implement it (raw) and are handed to code that takes a Function3.
package functions

interface Function3 : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
