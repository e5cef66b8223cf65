package e3;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for a merged suspend lambda class under its short name: the migration transform over the given migrations, gathering
 * cleanups; kind 1 the Recomposer's recompositionRunner body, running the block with the parent frame clock.
 */
public final class f_2 implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> {
    private List migrations;
    private ArrayList cleanups;
    private Object block;
    private Object clock;

    public f_2(Object recomposer, Object block, Object clock, Continuation completion, int kind) {
        this.block = block;
        this.clock = clock;
    }

    /** Kind 1 (the only kind called): the block with the parent frame clock. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super Object> completion) {
        // Only the block is run; Compose's recompositionRunner also registers the runner job and a
        // snapshot apply observer first.
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(clock, completion);
    }

    public f_2(List migrations, ArrayList cleanups, Continuation completion) {
        this.migrations = migrations;
        this.cleanups = cleanups;
    }
}
