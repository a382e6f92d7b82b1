// Stands in for the shortened name of androidx.collection.ScatterSetKt (collection 1.4.4):
// a = mutableScatterSetOf().
package b1

import androidx.collection.MutableScatterSet
import androidx.collection.mutableScatterSetOf

object j1_2 {
    @JvmStatic
    fun <E> a(): MutableScatterSet<E> = mutableScatterSetOf()
}
