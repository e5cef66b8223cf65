package m;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for a merged class under its short name: the base of navigation event infos (BackHandlerInfo),
 * a Crossfade (the stand-in shows the target at once), i awaitEachGesture, n checkNotNull with a message
 * and Q the stack trace frames of a slot table group (with its slot) up to the root.
 */
public class h_2 {
    /**
     * animationSpec and label are ignored.
     */
    public static void a(Object targetState, v0.l_2 modifier, n.x0_2 animationSpec, String label, ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(-1);
        s1.Shows.around(composer, modifier, () -> {
            composer.startMovableGroup(-2, targetState);
            content.invoke(targetState, composer, 0);
            composer.endMovableGroup();
        });
        composer.endReplaceGroup();
    }

    /** awaitEachGesture: the block for each gesture of the pointer input scope. */
    public static Object i(m1.s_2 scope, Object block, Continuation completion) {
        return q.Gestures.awaitEachGesture(scope, (kotlin.jvm.functions.Function2) block, completion);
    }


    /**
     * A null value throws NullPointerException here, where Kotlin's checkNotNull throws
     * IllegalStateException.
     */
    public static <T> T n(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static java.util.ArrayList Q(i0.g reader, int group, Integer slot) {
        java.util.ArrayList frames = new java.util.ArrayList();
        Integer offset = slot;
        for (int at = group; at >= 0; at = reader.real.parent(at)) {
            frames.add(new androidx.compose.runtime.tooling.ComposeStackTraceFrame(reader.real.groupKey(at), null, offset));
            offset = null;
        }
        return frames;
    }
}
