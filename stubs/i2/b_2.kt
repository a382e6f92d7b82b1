// Stands in for the shortened name of androidx.compose.runtime.saveable.SaveableHolder (runtime-saveable
// 1.7.6, private to its file) as a listSaver's save lambda reads it: the SaverScope it is (see
// app.dispatch members: X = the scope that checks, a = canBeSaved).
package i2

typealias b_2 = androidx.compose.runtime.saveable.SaverScope
