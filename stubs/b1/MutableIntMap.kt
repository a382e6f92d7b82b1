// Stands in for androidx.collection.MutableObjectIntMap (collection 1.4.4) under the readable name
// b1.MutableIntMap, keyed by any object as the snapshot observer keeps its reads.
package b1

typealias MutableIntMap = androidx.collection.MutableObjectIntMap<Any>
