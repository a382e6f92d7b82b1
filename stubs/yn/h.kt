// Stands in for com.google.mlkit.common.sdkinternal.MlKitContext (ML Kit common 18.11.0), shortened to
// yn.h: c() = getInstance(), a(class) = get(class), the component registered for a class (here built
// on request, since the host registers no ML Kit components).
package yn

class h private constructor() {
    fun <T> a(type: Class<T>): T = type.getDeclaredConstructor().newInstance()

    companion object {
        private val instance = h()

        fun c(): h = instance
    }
}
