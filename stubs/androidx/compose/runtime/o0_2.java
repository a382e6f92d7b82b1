// Stands in for the shortened name of androidx.compose.runtime.DisposableEffectResult (compose
// runtime 1.7.6): lowered code implements a() = dispose().
package androidx.compose.runtime;

public interface o0_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
