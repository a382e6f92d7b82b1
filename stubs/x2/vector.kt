// Stands in for shortened names of ui 1.7.6 vector graphics: d_2 = ImageVector as a box (vector);
// d_2.a_2 = ImageVector.Builder (a_2(name, w, h, vw, vh) with sizes as raw Dp values, a_2.a(builder,
// nodes, fill, join) = addPath with the stroke join as its raw value, b() = build); e_2 =
// PathBuilder (a = nodes / close(), c = lineTo, d = lineToRelative, e = moveTo).
package x2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

class d_2(@JvmField val vector: ImageVector) {

    class a_2 {
        private val builder: ImageVector.Builder

        constructor(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float) {
            builder = ImageVector.Builder(name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight)
        }

        /** the Java form: tint colour, blend mode, auto-mirror and the default bits are left at their defaults */
        @Suppress("UNUSED_PARAMETER")
        constructor(
            name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
            tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int, marker: Any?
        ) : this(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight)

        /** build() */
        fun b(): d_2 = d_2(builder.build())

        companion object {
            /** addPath(nodes, fill = fill, strokeLineJoin = join) */
            @JvmStatic
            fun a(builder: a_2, pathData: List<PathNode>, fill: Brush?, strokeLineJoin: Int): a_2 {
                builder.builder.addPath(pathData, fill = fill, strokeLineJoin = r2.p1_2.of(strokeLineJoin))
                return builder
            }
        }
    }
}

class e_2 {
    private val builder = PathBuilder()

    /** the nodes added so far */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: MutableList<PathNode> = builder.nodes as MutableList<PathNode>

    /** close() */
    fun a(): e_2 = apply { builder.close() }

    /** lineTo */
    fun c(x: Float, y: Float): e_2 = apply { builder.lineTo(x, y) }

    /** lineToRelative */
    fun d(dx: Float, dy: Float): e_2 = apply { builder.lineToRelative(dx, dy) }

    /** moveTo */
    fun e(x: Float, y: Float): e_2 = apply { builder.moveTo(x, y) }
}
