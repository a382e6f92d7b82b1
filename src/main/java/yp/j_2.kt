/*
 * Fixed-arity lambda base like i_2, built on c_2, so instances also cache their intercepted
 * continuation.
 */
package yp

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class j_2(override val arity: Int, completion: wp.d_2<Any?>?) :
        c_2(completion), FunctionBase<Any?> {
    /**
     * Creating an instance without a completion makes toString print it as a lambda.
     */
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
