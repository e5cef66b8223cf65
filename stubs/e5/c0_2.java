package e5;

/** Stand-in for kotlinx.coroutines' FlowKt under its short name: j(flow, collector) is collect. */
public final class c0_2 {
    private c0_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object j(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion) {
        return flow.collect(collector, completion);
    }
}
