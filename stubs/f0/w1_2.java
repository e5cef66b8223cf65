package f0;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the Compose runtime's Recomposer under its short name, handing on to the served one (real): w its effect
 * context; a the context its runner switches to, empty here since the served runner switches to its own frame clock.
 */
public final class w1_2 {
    public final androidx.compose.runtime.Recomposer real;
    public final CoroutineContext w;
    public final CoroutineContext a = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    public w1_2(CoroutineContext effectContext) {
        real = new androidx.compose.runtime.Recomposer(effectContext);
        w = real.getEffectCoroutineContext();
    }
}
