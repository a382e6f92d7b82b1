// Stands in for kotlin.jvm.functions.Function0 (kotlin-stdlib), shortened to gq.a_2 in decompiled
// code: Java lambda classes implement it and are handed to code that takes a Function0.
package gq

interface a_2<out R> : () -> R
