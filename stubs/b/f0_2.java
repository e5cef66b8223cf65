package b;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a merged lambda class under its short name, chosen by kind. Kind 5 is the modal
 * sheet box's semantics block (isTraversalGroup = true); the UI stand-in keeps no semantics tree, so
 * there is nothing for it to set.
 */
public final class f0_2 implements Function1 {
    public final int kind;

    public f0_2(int kind) { this.kind = kind; }

    @Override
    public Object invoke(Object receiver) {
        switch (kind) {
            case 5:
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
