// Stands in for kotlin.jvm.functions.Function0 (kotlin-stdlib), shortened to gq.Function0 in decompiled
// Java code: lambda classes implement it (raw) and are handed to code that takes a Function0.
package gq

interface Function0 : () -> Any?
