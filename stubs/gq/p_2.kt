// Stands in for kotlin.jvm.functions.Function2 (kotlin-stdlib), shortened to gq.p_2 in decompiled
// code: Java lambda classes implement it and are handed to code that takes a Function2.
package gq

interface p_2<in P1, in P2, out R> : (P1, P2) -> R
