package c0;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for a merged lambda class under its short name, chosen by kind. Kind 1 is the composed factory of
 * Modifier.animateTooltip(transition); the UI stand-in draws nothing, so it gives the modifier back unchanged.
 */
public final class e2_2 implements Function3 {
    public final int kind;
    public final Object target;

    public e2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        switch (kind) {
            case 1:
                return modifier;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
