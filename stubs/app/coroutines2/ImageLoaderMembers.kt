// Stands in for coil.RealImageLoader's executeMain (coil-base 2.7.0, private; reached through its
// static accessor, shortened to a) as the merged suspend lambdas of this package call it: the image
// request run for the given request type (1 = execute), with the caller's own continuation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import coil.RealImageLoader
import coil.request.ImageRequest
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation

private val executeMain = RealImageLoader::class.java.getMethod(
    "access\$executeMain",
    RealImageLoader::class.java,
    ImageRequest::class.java,
    Int::class.javaPrimitiveType,
    Continuation::class.java,
)

/** RealImageLoader: a(loader, request, type, continuation) = loader.executeMain(request, type) */
internal fun RealImageLoader.Companion.a(loader: RealImageLoader, request: ImageRequest, type: Int, continuation: Continuation<Any?>): Any? =
    try {
        executeMain.invoke(null, loader, request, type, continuation)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
