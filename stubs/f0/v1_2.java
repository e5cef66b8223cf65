package f0;

import kotlin.coroutines.Continuation;

/** Stand-in for the Recomposer's runRecomposeAndApplyChanges body under its short name: given the parent frame clock, hands on to the served recomposer's. */
public final class v1_2 implements kotlin.jvm.functions.Function2<Object, Continuation<? super Object>, Object> {
    private final w1_2 recomposer;

    public v1_2(w1_2 recomposer, Continuation completion) { this.recomposer = recomposer; }

    @Override
    public Object invoke(Object parentFrameClock, Continuation<? super Object> completion) {
        // The parent frame clock is ignored. The served runRecomposeAndApplyChanges reads its own
        // clock from the coroutine context and runs its whole loop here.
        return recomposer.real.runRecomposeAndApplyChanges((Continuation) completion);
    }
}
