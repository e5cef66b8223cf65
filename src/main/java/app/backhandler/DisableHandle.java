/*
 * Keeps only the state and drops the l3.e source; disable() turns that state's back handling off.
 */
package app.backhandler;

public final class DisableHandle {
    public final BackHandlerState state;

    public DisableHandle(l3.e source, BackHandlerState backHandlerState) {
        this.state = backHandlerState;
    }

    public final void disable() {
        this.state.setEnabled(false);
    }
}
