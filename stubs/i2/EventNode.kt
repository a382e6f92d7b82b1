// Stands in for androidx.compose.runtime.saveable.SaveableStateHolderImpl (runtime-saveable 1.7.6,
// private to its file there) under the readable name i2.EventNode, as the SaveableStateHolder it is;
// its parent registry (handler) is read through the members of androidx.camera.core.impl.utils.
package i2

typealias EventNode = androidx.compose.runtime.saveable.SaveableStateHolder
