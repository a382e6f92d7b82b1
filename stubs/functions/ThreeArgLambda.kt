// Stands in for kotlin.jvm.functions.Function3 (kotlin-stdlib), shortened to functions.ThreeArgLambda in decompiled
// code: Java lambda classes implement it and are handed to code that takes a Function3.
package functions

interface ThreeArgLambda<in P1, in P2, in P3, out R> : kotlin.jvm.functions.Function3<P1, P2, P3, R>
