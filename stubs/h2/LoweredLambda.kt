// Support for the compose stand-ins (not a shortened name): the block of a real composable lambda
// that runs a lowered body. The runtime calls it with its own composer; the lowered body gets that
// composer wrapped as androidx.compose.runtime.q_2. One class per arity, because the runtime checks
// the arity of the block before it calls it (TypeIntrinsics).
package h2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2

object LoweredLambda {
    /** The block to hand to the runtime for a lowered body (a lambda object taking composer, changed). */
    @JvmStatic
    fun of(block: Any?): Any? = when {
        block == null || block is Lowered -> block
        block is kotlin.jvm.internal.FunctionBase<*> -> wrap(block, block.arity)
        implements(block, Function6::class.java) -> Lowered6(block)
        implements(block, Function5::class.java) -> Lowered5(block)
        implements(block, Function4::class.java) -> Lowered4(block)
        implements(block, Function3::class.java) -> Lowered3(block)
        implements(block, Function2::class.java) -> Lowered2(block)
        else -> block
    }

    private fun implements(block: Any, type: Class<*>): Boolean = type.isInstance(block)

    private fun wrap(block: Any, arity: Int): Any = when (arity) {
        2 -> Lowered2(block)
        3 -> Lowered3(block)
        4 -> Lowered4(block)
        5 -> Lowered5(block)
        6 -> Lowered6(block)
        else -> block
    }

    internal fun c(composer: Any?): Any? = if (composer is Composer) q_2.of(composer) else composer
}

@Suppress("UNCHECKED_CAST")
abstract class Lowered(@JvmField val block: Any) {
    override fun equals(other: Any?): Boolean = other is Lowered && other.block == block
    override fun hashCode(): Int = block.hashCode()
}

@Suppress("UNCHECKED_CAST")
class Lowered2(block: Any) : Lowered(block), Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(LoweredLambda.c(c), changed)
}

@Suppress("UNCHECKED_CAST")
class Lowered3(block: Any) : Lowered(block), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? =
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, LoweredLambda.c(c), changed)
}

@Suppress("UNCHECKED_CAST")
class Lowered4(block: Any) : Lowered(block), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, LoweredLambda.c(c), changed)
}

@Suppress("UNCHECKED_CAST")
class Lowered5(block: Any) : Lowered(block), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Any?, changed: Any?): Any? =
        (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, LoweredLambda.c(c), changed)
}

@Suppress("UNCHECKED_CAST")
class Lowered6(block: Any) : Lowered(block), Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Any?, changed: Any?): Any? =
        (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, LoweredLambda.c(c), changed)
}

/**
 * A slot lambda as the real library takes it: a composable lambda whose block runs the given
 * lowered body (or the lambda itself when it is a real composable lambda already).
 */
fun loweredSlot(block: Any?): Any? = when (block) {
    null -> null
    is androidx.compose.runtime.internal.ComposableLambda -> block
    else -> d_2(0x10e4e2ed, true, block)
}

/** An unchecked cast, for handing a composable lambda of any arity to a typed real parameter. */
@Suppress("UNCHECKED_CAST")
fun <T> loweredAs(value: Any?): T = value as T
