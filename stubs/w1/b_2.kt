// Stands in for the shortened name of the holder of the cached Icons.Rounded.MoreVert vector
// (material-icons-core 1.7.6, _moreVert), boxed as x2.d_2.
package w1

import x2.d_2

object b_2 {
    @JvmField
    var a: d_2? = null
}
