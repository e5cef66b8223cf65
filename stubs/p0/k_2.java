package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for rememberComposableLambda under its short name. */
public final class k_2 {
    public static e d(int key, Object block, Composer composer) {
        Object adapted;
        if (block instanceof Function3) {
            Function3 three = (Function3) block;
            adapted = (Function3<Object, Composer, Integer, Object>) (p1, c, changed) -> three.invoke(p1, c, changed);
        } else {
            Function2 two = (Function2) block;
            adapted = (Function2<Composer, Integer, Object>) (c, changed) -> two.invoke(c, changed);
        }
        return new e(ComposableLambdaKt.rememberComposableLambda(key, true, adapted, composer, 0));
    }
}
