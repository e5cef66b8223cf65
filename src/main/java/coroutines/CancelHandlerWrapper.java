package coroutines;

import kotlin.jvm.functions.Function1;

public final class CancelHandlerWrapper implements b5.g1_2 {
    // 0: user-supplied handler, otherwise a handle disposed on cancel
    public final int kind;
    public final Object target;

    public CancelHandlerWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 requires an Function1 target and other kinds a b5.g0_2 target, or toString
                // throws ClassCastException.
                return "CancelHandler.UserSupplied[" + ((Function1) this.target).getClass().getSimpleName() + "@" + b5.z_2.h(this) + "]";
            default:
                return "DisposeOnCancel[" + ((b5.g0_2) this.target) + "]";
        }
    }
}
