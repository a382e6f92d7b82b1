// Stands in for the shortened name of the holder of the cached Icons.Filled.ArrowBack vector
// (material-icons-core 1.7.6, _arrowBack), boxed as x2.d_2.
package u1

import x2.d_2

object a_2 {
    @JvmField
    var a: d_2? = null
}
