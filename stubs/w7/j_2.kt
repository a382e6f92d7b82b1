// Stands in for the shortened name of the SizeResolver that coil.compose.AsyncImagePainter.updateRequest
// puts on a request without its own size (coil-compose-base 2.7.0): j_2(painter) is the served resolver,
// which waits for the painter's draw size.
package w7

import coil.compose.AsyncImagePainter
import coil.size.SizeResolver

fun j_2(painter: AsyncImagePainter): SizeResolver =
    Class.forName("coil.compose.AsyncImagePainter\$updateRequest\$2\$1")
        .getDeclaredConstructor(AsyncImagePainter::class.java)
        .apply { isAccessible = true }
        .newInstance(painter) as SizeResolver
