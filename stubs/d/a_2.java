package d;

import app.backhandler.BackHandlerInfo;
import app.backhandler.BackHandlerState;

/** Stand-in for BackHandler's navigation event handler under its short name: f sets it enabled, e removes it. */
public final class a_2 {
    private final BackHandlerState state;
    private final BackHandlerInfo info;
    private boolean enabled;
    private boolean removed;

    public a_2(BackHandlerState state, BackHandlerInfo info) {
        this.state = state;
        this.info = info;
    }

    public void f(boolean enabled) { this.enabled = enabled; }

    public void e() { removed = true; }
}
