// Stands in for kotlin.jvm.functions.Function1 (kotlin-stdlib), shortened to gq.Function1 in decompiled
// Java code: lambda classes implement it (raw) and are handed to code that takes a Function1.
package gq

interface Function1 : (Any?) -> Any?
