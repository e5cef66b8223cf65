package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Composer under its short name: the calls of compiled code, handed on to the
 * served Compose runtime. S (inserting) and T (compound key hash) are refreshed after each group call. c is the
 * composer's slot table (when the runtime keeps a gap-buffer one), C whether it holds source information (the
 * compiled code records none), F() the trace of the composition above this one (the bridge knows of none).
 */
public final class g0_2 {
    private static final Map<Composer, g0_2> wrappers = new WeakHashMap<>();
    public final Composer real;
    public final e1.b_2 a_3;
    public boolean S;
    public long T;
    public final i0.h_2 c;
    public final boolean C = false;

    private g0_2(Composer real) {
        this.real = real;
        this.a_3 = (e1.b_2) real.getApplier();
        Object data = real.getCompositionData();
        this.c = data instanceof androidx.compose.runtime.composer.gapbuffer.SlotTable
                ? new i0.h_2((androidx.compose.runtime.composer.gapbuffer.SlotTable) data) : null;
        sync();
    }

    /** The one wrapper of a runtime composer. */
    public static g0_2 of(Composer real) {
        synchronized (wrappers) {
            return wrappers.computeIfAbsent(real, g0_2::new);
        }
    }

    private void sync() {
        S = real.getInserting();
        T = real.getCompositeKeyHashCode();
    }

    public boolean P(int changed, boolean parametersChanged) { return real.shouldExecute(parametersChanged, changed); }

    public void S() { real.skipToGroupEnd(); }

    public g0_2 Y(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    public r1_2 s() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) return null;
        r1_2 restart = new r1_2();
        scope.updateScope((composer, changed) -> {
            restart.d.invoke(of(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
        return restart;
    }

    public void X(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** Ends a node (true) or a replace group (false). */
    public void p(boolean node) {
        if (node) real.endNode(); else real.endReplaceGroup();
        sync();
    }

    public void Z() {
        real.startReusableNode();
        sync();
    }

    public void k(kotlin.jvm.functions.Function0<?> factory) { real.createNode(factory); }

    public void j0() { real.useNode(); }

    public l1_2 l() { return new l1_2(real.getCurrentCompositionLocalMap()); }

    public <T> T j(s_2<T> local) { return real.consume(local.real); }

    public Object M() {
        Object value = real.rememberedValue();
        return value == Composer.Companion.getEmpty() ? j_2.a : value;
    }

    public void g0(Object value) { real.updateRememberedValue(value); }

    public boolean f(Object value) { return real.changed(value); }

    public boolean h(Object value) { return real.changedInstance(value); }

    public boolean d(int value) { return real.changed(value); }

    public boolean c(float value) { return real.changed(value); }

    public java.util.List F() { return java.util.Collections.emptyList(); }

    public boolean e(long value) { return real.changed(value); }

    public boolean g(boolean value) { return real.changed(value); }

    public <V, N> void b(V value, kotlin.jvm.functions.Function2<N, V, kotlin.Unit> block) { real.apply(value, block); }
}
