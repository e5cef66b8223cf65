package n;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for animation-core's Transition under its short name (dead library code): a(value, composer, changed) is
 * its composable animateTo, g the list of its value animations (r0_2).
 */
public abstract class u0_2 {
    public final java.util.List<r0_2> g = androidx.compose.runtime.SnapshotStateKt.mutableStateListOf();

    public abstract void a(Object value, Composer composer, int changed);
}
