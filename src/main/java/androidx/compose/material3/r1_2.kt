package androidx.compose.material3

/**
 * R8-merged lambda class wrapping a click action: kind 0 is a semantics click action (runs the action
 * and reports it handled), the other kinds (6, 8) are button clicks that run the action.
 */
class r1_2(private val kind: Int, private val action: Function0<*>) : gq.a_2<Any> {
    override fun invoke(): Any {
        action.invoke()
        return if (kind == 0) true else Unit
    }
}
