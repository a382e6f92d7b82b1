// Stands in for the shortened name of an R8-merged class of compose runtime 1.7.6 helpers
// (ComposablesKt, SnapshotStateKt, RecomposeScopeImplKt, Updater): h currentCompositeKeyHash,
// i monotonicFrameClock, j invalidApplier, k mutableStateOf, m rememberUpdatedState, n Updater.set, q updateChangedFlags.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class z_2 {
    private z_2() {}

    /** currentCompositeKeyHash */
    public static int h(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /** monotonicFrameClock of a coroutine context */
    public static MonotonicFrameClock i(kotlin.coroutines.CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** invalidApplier */
    public static void j() {
        ComposablesKt.invalidApplier();
    }

    /** mutableStateOf(value) with the structural-equality policy */
    public static <T> MutableState<T> k(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState(value) */
    @SuppressWarnings("unchecked")
    public static <T> State<T> m(T value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = k(value);
            composer.updateRememberedValue(state);
        }
        MutableState<T> mutable = (MutableState<T>) state;
        mutable.setValue(value);
        return mutable;
    }

    /** Updater.set(value, block): applies block to the node when inserting or when value changed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void n(Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** updateChangedFlags */
    public static int q(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
