// Stands in for kotlin.jvm.functions.Function3 (kotlin-stdlib), shortened to gq.q_2 in decompiled
// code: Java lambda classes implement it and are handed to code that takes a Function3.
package gq

interface q_2<in P1, in P2, in P3, out R> : (P1, P2, P3) -> R
