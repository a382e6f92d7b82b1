// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl (compose runtime 1.7.6) under
// the name decompiled Java gives it in app.compose3.ThemeDefaults: TextStyle(key, tracked, block),
// the same as h2.d_2.
package app.text

class TextStyle(key: Int, tracked: Boolean, block: Any?) : h2.d_2(key, tracked, block)
