// Stands in for kotlin.coroutines.Continuation (kotlin-stdlib), shortened to wp.d_2 in decompiled
// Java code.
package wp;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
