package c2;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for a merged lambda class under its short name, chosen by kind. Kind 17 is the step of
 * CoroutineContext.plus that adds one element to the context gathered so far; the stdlib's plus does it.
 */
public final class w_2 implements r4.e {
    public final int kind;

    public w_2(int kind) { this.kind = kind; }

    @Override
    public Object e(Object first, Object second) {
        switch (kind) {
            case 17:
                return i4.h_2.of(((CoroutineContext) first).plus((CoroutineContext.Element) second));
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
