/*
 * Casts its argument to l3.e, pushes the stored enabled flag into the shared BackHandlerState,
 * then returns a DisableHandle that can later switch that same state off.
 */
package app.backhandler;

import kotlin.jvm.functions.Function1;

public final class BackGestureHandler implements Function1 {
    public final BackHandlerState state;
    public final boolean enabled;

    public BackGestureHandler(BackHandlerState backHandlerState, boolean enabled) {
        this.state = backHandlerState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        l3.e source = (l3.e) obj;
        this.state.setEnabled(this.enabled);
        return new DisableHandle(source, this.state);
    }
}
