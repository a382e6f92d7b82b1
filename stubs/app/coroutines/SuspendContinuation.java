// Stands in for kotlin.coroutines.Continuation (kotlin-stdlib), shortened to app.coroutines.SuspendContinuation in decompiled
// Java code.
package app.coroutines;

public interface SuspendContinuation extends kotlin.coroutines.Continuation<Object> {
}
