// Stands in for androidx.collection.MutableScatterSet (collection 1.4.4) under the readable name
// b1.MutableValueSet, holding any value (the reads a snapshot flow collects).
package b1

typealias MutableValueSet = androidx.collection.MutableScatterSet<Any?>
