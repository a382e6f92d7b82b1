// Stands in for shortened names of ui 1.7.6 vector graphics: d_2 = ImageVector (d_2.a_2(name, w, h,
// vw, vh) = ImageVector.Builder, d_2.a_2.a(builder, nodes, fill, join) = addPath, b() = build),
// e_2 = PathBuilder (a = nodes / close(), c = lineTo, d = lineToRelative, e = moveTo).
package x2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

typealias d_2 = ImageVector

/** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight) */
fun ImageVector.Companion.a_2(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float): ImageVector.Builder =
    ImageVector.Builder(name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight)

/** the static members of ImageVector.Builder */
val ImageVector.Companion.a_2: ImageVectorBuilder
    get() = ImageVectorBuilder

object ImageVectorBuilder {
    /** addPath(nodes, fill = fill, strokeLineJoin = join) */
    fun a(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?, strokeLineJoin: StrokeJoin): ImageVector.Builder =
        builder.addPath(pathData, fill = fill, strokeLineJoin = strokeLineJoin)
}

/** build() */
fun ImageVector.Builder.b(): ImageVector = build()

typealias e_2 = PathBuilder

/** the nodes added so far */
val PathBuilder.a: MutableList<PathNode>
    @Suppress("UNCHECKED_CAST")
    get() = nodes as MutableList<PathNode>

/** close() */
fun PathBuilder.a(): PathBuilder = close()

/** lineTo */
fun PathBuilder.c(x: Float, y: Float): PathBuilder = lineTo(x, y)

/** lineToRelative */
fun PathBuilder.d(dx: Float, dy: Float): PathBuilder = lineToRelative(dx, dy)

/** moveTo */
fun PathBuilder.e(x: Float, y: Float): PathBuilder = moveTo(x, y)
