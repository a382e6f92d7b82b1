// Support for the compose stand-ins (not a shortened name): the body of q_2, the lowered view of a
// composer. It wraps the real composer, hands every Composer call on to it, and maps the one-letter
// members of the lowered code to the real API. It is itself a Composer, so it can be passed to real
// composables. (Java, because Kotlin may not implement the sealed Composer; q_2 adds in Kotlin what
// Kotlin callers read as properties.)
package androidx.compose.runtime;

import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wraps one real composer and hands each Composer call and each short-named entry point on to it,
 * so lowered code and real composables share the same slot table. A few entry points adapt rather
 * than pass through: P ignores its flags argument, K returns n_2.a in place of Composer.Empty,
 * q(true) ends a node and q(false) ends a replace group, and B reaches a private ComposerImpl
 * method by reflection, always with force set to true. B throws IllegalStateException if that
 * method is missing or the real composer is not a ComposerImpl. Two wrappers around the same real
 * composer are equal.
 */
public abstract class LoweredComposer implements o_2 {
    /** the real composer */
    public final Composer real;

    /** applier: read by lowered code to check that a node may be emitted */
    public final Applier<?> a;

    protected LoweredComposer(Composer real) {
        this.real = real;
        this.a = real.getApplier();
    }

    // ---- the one-letter members of the lowered code ----

    /** startRestartGroup */
    public LoweredComposer a0(int key) {
        real.startRestartGroup(key);
        return this;
    }

    /** endRestartGroup: the returned scope's field d is the block the runtime calls to restart. */
    public m2_2 s() {
        return endRestartGroup();
    }

    /** shouldExecute(parametersChanged, flags), the arguments in the lowered order (flags first). */
    public boolean P(int flags, boolean parametersChanged) {
        return parametersChanged || !real.getSkipping();
    }

    /** skipToGroupEnd */
    public void S() {
        real.skipToGroupEnd();
    }

    /** invokeMovableContentLambda(content, locals, parameter, force = true) of the real ComposerImpl */
    public void B(MovableContent<?> content, PersistentCompositionLocalMap locals, Object parameter) {
        try {
            java.lang.reflect.Method invoke = ComposerImpl.class.getDeclaredMethod("invokeMovableContentLambda",
                    MovableContent.class, PersistentCompositionLocalMap.class, Object.class, boolean.class);
            invoke.setAccessible(true);
            invoke.invoke(real, content, locals, parameter, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** startReplaceGroup */
    public void Y(int key) {
        real.startReplaceGroup(key);
    }

    /** startReplaceableGroup */
    public void Z(int key) {
        real.startReplaceableGroup(key);
    }

    /** end(isNode): closes a group, or with true the node opened by c0. */
    public void q(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
    }

    /** rememberedValue; the real Composer.Empty comes back as n_2.a. */
    public Object K() {
        Object value = real.rememberedValue();
        return value == Composer.Companion.getEmpty() ? n_2.a : value;
    }

    /** updateRememberedValue */
    public void j0(Object value) {
        real.updateRememberedValue(value);
    }

    /** changed(Object) */
    public boolean f(Object value) {
        return real.changed(value);
    }

    /** changed(Int) */
    public boolean d(int value) {
        return real.changed(value);
    }

    /** changed(Boolean) */
    public boolean g(boolean value) {
        return real.changed(value);
    }

    /** changedInstance */
    public boolean h(Object value) {
        return real.changedInstance(value);
    }

    /** changed(Long) */
    public boolean e(long value) {
        return real.changed(value);
    }

    /** changed(Float) */
    public boolean c(float value) {
        return real.changed(value);
    }

    /** startDefaults */
    public void U() {
        real.startDefaults();
    }

    /** endDefaults */
    public void r() {
        real.endDefaults();
    }

    /** defaultsInvalid */
    public boolean x() {
        return real.getDefaultsInvalid();
    }

    /** skipping */
    public boolean z() {
        return real.getSkipping();
    }

    /** currentCompositionLocalMap */
    public CompositionLocalMap l() {
        return real.getCurrentCompositionLocalMap();
    }

    /** startReusableNode */
    public void c0() {
        real.startReusableNode();
    }

    /** createNode */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void k(Function0 factory) {
        real.createNode(factory);
    }

    /** useNode */
    public void m0() {
        real.useNode();
    }

    /** consume */
    public <T> T j(CompositionLocal<T> key) {
        return real.consume(key);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || (other instanceof LoweredComposer && ((LoweredComposer) other).real == real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }

    // ---- Composer, handed on to the real composer ----

    @Override
    public m2_2 endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        if (scope == null) {
            return null;
        }
        m2_2 holder = new m2_2();
        scope.updateScope(holder.getRestart());
        return holder;
    }

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); }
    @Override public void endMovableGroup() { real.endMovableGroup(); }
    @Override public void startDefaults() { real.startDefaults(); }
    @Override public void endDefaults() { real.endDefaults(); }
    @Override public Composer startRestartGroup(int key) { return real.startRestartGroup(key); }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); }
    @Override public void startNode() { real.startNode(); }
    @Override public void startReusableNode() { real.startReusableNode(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); }
    @Override public void useNode() { real.useNode(); }
    @Override public void endNode() { real.endNode(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); }
    @Override public void endReusableGroup() { real.endReusableGroup(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); }
    @Override public void endProviders() { real.endProviders(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); }
    @Override public void endProvider() { real.endProvider(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
