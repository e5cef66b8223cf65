package e5;

import kotlinx.coroutines.flow.FlowKt;

/** Stand-in for kotlinx.coroutines' FlowKt under its short name: h is distinctUntilChanged. */
public final class d0_2 {
    @SuppressWarnings("unchecked")
    public static e h(e flow) { return e.of(FlowKt.distinctUntilChanged(flow)); }
}
