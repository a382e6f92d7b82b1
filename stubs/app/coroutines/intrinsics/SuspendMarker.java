// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (kotlin-stdlib), shortened to
// app.coroutines.intrinsics.SuspendMarker in decompiled Java code, which only keeps COROUTINE_SUSPENDED in a local of this type.
package app.coroutines.intrinsics;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
