// Stands in for kotlinx.coroutines.flow.Flow (kotlinx-coroutines-core 1.8.1), shortened to sq.g_2;
// read only by Kotlin files.
package sq

typealias g_2 = kotlinx.coroutines.flow.Flow<Any?>
