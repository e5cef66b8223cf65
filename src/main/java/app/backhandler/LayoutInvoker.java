package app.backhandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.motion.MotionMath;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutInvoker implements Function2 {
    public final boolean flag;
    public final Function0 callback;
    public final int first;
    public final int second;

    public LayoutInvoker(boolean flag, Function0 callback, int first, int second) {
        this.flag = flag;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Bit 0 of first is set before the updateChangedFlags call, and second is passed through unchanged. The
        // second argument to e is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.first | 1);
        MotionMath.backHandler(this.flag, this.callback, composer, flags, this.second);
        return Unit.INSTANCE;
    }
}
