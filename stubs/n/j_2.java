package n;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for animation-core's AnimationScope under its short name: e the value, a its converter (a.b from a
 * vector to a value), f the velocity vector, i whether it runs, d cancelAnimation.
 */
public final class j_2 {
    public MutableState e;
    public Converter a;
    public Object f;
    public MutableState i;
    public Function0 d;

    /** TwoWayConverter: b turns a vector into a value. */
    public static final class Converter {
        public Function1 b;
    }
}
