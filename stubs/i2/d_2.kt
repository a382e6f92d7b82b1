// Stands in for androidx.compose.runtime.saveable.SaveableStateHolderImpl (runtime-saveable 1.7.6),
// shortened to i2.d_2: d_2(savedStates) makes one, as the restore half of its Saver does (the class
// is private to the library, so through its constructor by reflection).
package i2

import androidx.compose.runtime.saveable.SaveableStateHolder

object d_2 {
    operator fun invoke(savedStates: Map<*, *>?): SaveableStateHolder =
        Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl")
            .getDeclaredConstructor(Map::class.java)
            .apply { isAccessible = true }
            .newInstance(savedStates?.toMutableMap() ?: mutableMapOf<Any?, Any?>()) as SaveableStateHolder
}
