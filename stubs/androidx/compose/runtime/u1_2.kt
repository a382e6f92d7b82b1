// Stands in for the shortened name of androidx.compose.runtime.CompositionTracer (compose runtime
// 1.7.6); lowered code reads t_2.a, the installed tracer, where isTraceInProgress() was inlined.
package androidx.compose.runtime

interface u1_2
