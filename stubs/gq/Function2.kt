// Stands in for kotlin.jvm.functions.Function2 (kotlin-stdlib), shortened to gq.Function2 in decompiled
// Java code: lambda classes implement it (raw) and are handed to code that takes a Function2.
package gq

interface Function2 : (Any?, Any?) -> Any?
