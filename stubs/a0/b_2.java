package a0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for a merged lambda class under its short name, chosen by kind. Kind 2 is the empty back callback a BackHandler state starts with;
 * kind 26 makes the settings sheet's scroll state, at the top. */
public final class b_2 implements Function0 {
    public final int kind;

    public b_2(int kind) { this.kind = kind; }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return Unit.INSTANCE;
            case 26:
                return new p.d1_2(0);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
