// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (kotlin-stdlib), shortened to
// xp.CoroutineSingletons in decompiled Java code, which only keeps COROUTINE_SUSPENDED in a local of this type.
package xp;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
