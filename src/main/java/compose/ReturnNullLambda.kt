/*
 * A one-argument function that ignores its argument and returns null.
 */
package compose

object ReturnNullLambda : Function1<Any?, Any?>{

    override fun invoke(p1: Any?): Any? = null

}
