package p;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for a foundation node with press interactions under its short name: F the presses under way, H the
 * pending press, t the interaction source they are sent to (null when none), R0() what an active node does,
 * y0() the node's coroutine scope.
 */
public abstract class y_2 {
    public final k.y_2 F = new k.y_2();
    public r.k_2 H;
    public FlowCollector<Object> t;

    public abstract void R0();

    public abstract kotlinx.coroutines.CoroutineScope y0();
}
