// Stands in for kotlin.jvm.functions.Function1 (kotlin-stdlib), shortened to gq.l_2 in decompiled
// code: Java lambda classes implement it and are handed to code that takes a Function1.
package gq

interface l_2<in P1, out R> : (P1) -> R
