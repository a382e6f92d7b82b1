/*
 * One shared function object that ignores its argument and always returns null.
 */
package app.compose2

import kotlin.jvm.functions.Function1

object ItemKeyNone : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
