// Stands in for the shortened name of the Target that coil.compose.AsyncImagePainter.updateRequest puts
// on its request (coil-compose-base 2.7.0): f_2(painter) is the served target object, which shows the
// placeholder as the Loading state.
package w7

import coil.compose.AsyncImagePainter
import coil.target.Target

fun f_2(painter: AsyncImagePainter): Target =
    Class.forName("coil.compose.AsyncImagePainter\$updateRequest\$\$inlined\$target\$default\$1")
        .getDeclaredConstructor(AsyncImagePainter::class.java)
        .apply { isAccessible = true }
        .newInstance(painter) as Target
