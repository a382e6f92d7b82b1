// Stands in for kotlin.coroutines.Continuation (kotlin-stdlib), shortened to wp.Continuation in decompiled
// Java code.
package wp;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
