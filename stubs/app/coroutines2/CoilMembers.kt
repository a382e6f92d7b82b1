// Stands in for the shortened members of served Coil classes (coil-base / coil-compose-base 2.7.0) that
// the AsyncImagePainter request body (MultiCaseSuspendLambda kind 23) reads: the painter's request and
// image-loader states, content scale and drawable-to-painter step; the ImageRequest.Builder fields;
// DefinedRequestOptions; the drawables of the results. Private members are read through LoweredReflect.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import android.graphics.drawable.Drawable
import androidx.compose.runtime.State
import androidx.compose.runtime.loweredField
import androidx.compose.runtime.loweredSetField
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.Lifecycle
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.request.DefinedRequestOptions
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Scale
import coil.size.SizeResolver
import coil.target.Target

/** AsyncImagePainter: N0 = the image loader state, M0 = the request state, I0 = contentScale */
internal val AsyncImagePainter.N0: State<ImageLoader>
    get() = loweredField("imageLoader\$delegate")

internal val AsyncImagePainter.M0: State<ImageRequest>
    get() = loweredField("request\$delegate")

internal val AsyncImagePainter.I0: ContentScale
    get() = contentScale

/** AsyncImagePainter.g = toPainter(drawable) */
internal fun AsyncImagePainter.g(drawable: Drawable): Painter {
    val method = AsyncImagePainter::class.java.getDeclaredMethod("toPainter", Drawable::class.java)
    method.isAccessible = true
    return method.invoke(this, drawable) as Painter
}

/** ImageRequest.Builder fields: d = target, j = precision, K = sizeResolver, L = scale, M/N/O = the resolved lifecycle, size resolver and scale */
internal var ImageRequest.Builder.d: Target?
    get() = loweredField("target")
    set(value) = loweredSetField("target", value)

internal var ImageRequest.Builder.j: Precision?
    get() = loweredField("precision")
    set(value) = loweredSetField("precision", value)

internal var ImageRequest.Builder.K: SizeResolver?
    get() = loweredField("sizeResolver")
    set(value) = loweredSetField("sizeResolver", value)

internal var ImageRequest.Builder.L: Scale?
    get() = loweredField("scale")
    set(value) = loweredSetField("scale", value)

internal var ImageRequest.Builder.M: Lifecycle?
    get() = loweredField("resolvedLifecycle")
    set(value) = loweredSetField("resolvedLifecycle", value)

internal var ImageRequest.Builder.N: SizeResolver?
    get() = loweredField("resolvedSizeResolver")
    set(value) = loweredSetField("resolvedSizeResolver", value)

internal var ImageRequest.Builder.O: Scale?
    get() = loweredField("resolvedScale")
    set(value) = loweredSetField("resolvedScale", value)

/** ImageRequest.Builder.a = build */
internal fun ImageRequest.Builder.a(): ImageRequest = build()

/** DefinedRequestOptions: b = sizeResolver, c = scale, i = precision */
internal val DefinedRequestOptions.b: SizeResolver?
    get() = sizeResolver

internal val DefinedRequestOptions.c: Scale?
    get() = scale

internal val DefinedRequestOptions.i: Precision?
    get() = precision

/** SuccessResult.a / ErrorResult.a = drawable */
internal val SuccessResult.a: Drawable
    get() = drawable

internal val ErrorResult.a: Drawable?
    get() = drawable
