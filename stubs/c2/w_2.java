package c2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a merged lambda class under its short name, chosen by kind. Kind 17 is the step of
 * CoroutineContext.plus that adds one element to the context gathered so far; the stdlib's plus does it.
 * Kind 10 is the content of the settings sheet's About card (it captures nothing; its body is not in
 * the first commit): the app's name.
 */
public final class w_2 implements Function2 {
    public final int kind;

    public w_2(int kind) { this.kind = kind; }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 10:
                Composer composer = (Composer) first;
                if (composer.shouldExecute(((Integer) second & 3) != 2, (Integer) second & 1)) {
                    c0.t2_2.b(l3.d_2.O(icu.caladan.pal.R.string.app_name, composer), t.i0_2.j(v0.i_2.a, 16, 13), 0L,
                            l3.d_2.B(15), f2.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262060);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
