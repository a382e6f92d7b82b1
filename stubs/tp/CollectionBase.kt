// Stands in for kotlin.collections.AbstractCollection (kotlin-stdlib) under the readable name
// tp.CollectionBase.
package tp

typealias CollectionBase = kotlin.collections.AbstractCollection<*>
