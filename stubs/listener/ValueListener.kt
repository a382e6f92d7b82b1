// Stands in for androidx.core.util.Consumer (androidx.core), shortened to listener.ValueListener:
// accept(value).
package listener

typealias ValueListener<T> = androidx.core.util.Consumer<T>
