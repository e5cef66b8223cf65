package app.backhandler;

public final class BackGestureHandler implements r4.c_2 {
    public final BackHandlerState state;
    public final boolean enabled;

    public BackGestureHandler(BackHandlerState backHandlerState, boolean enabled) {
        this.state = backHandlerState;
        this.enabled = enabled;
    }

    @Override
    public final Object j(Object obj) {
        l3.e source = (l3.e) obj;
        // The flag is applied at once, and the returned handle can later switch the state off
        // again.
        this.state.setEnabled(this.enabled);
        return new DisableHandle(source, this.state);
    }
}
