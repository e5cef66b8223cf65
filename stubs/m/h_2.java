package m;

import kotlin.ranges.RangesKt;

/**
 * Stand-in for a merged class under its short name: the base of navigation event infos (BackHandlerInfo)
 * and the helpers p (coerceIn) and n (checkNotNull with a message).
 */
public class h_2 {
    public static float p(float value, float minimum, float maximum) { return RangesKt.coerceIn(value, minimum, maximum); }

    public static <T> T n(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
