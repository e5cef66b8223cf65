package e5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Stand-in for kotlinx.coroutines' FlowKt under its short name, for compiled Kotlin that passes its own frame: g collectLatest, j first(predicate); a is NO_VALUE, the marker of no initial value. */
public final class d0_2 {
    public static final Object a = new Object() { @Override public String toString() { return "NO_VALUE"; } };

    @SuppressWarnings("unchecked")
    public static Object g(Flow flow, kotlin.jvm.functions.Function2 action, Continuation cont) { return FlowKt.collectLatest(flow, action, cont); }

    @SuppressWarnings("unchecked")
    public static Object j(Flow flow, Object predicate, Continuation cont) { return FlowKt.first(flow, (kotlin.jvm.functions.Function2) predicate, cont); }
}
