package d;

import app.backhandler.BackHandlerState;

/** Stand-in for BackHandler's on-back-pressed callback under its short name; a back press runs the given state's callback. */
public final class b_2 extends b.w_2 {
    private final BackHandlerState state;

    public b_2(BackHandlerState state) { this.state = state; }

    @Override
    public void handleOnBackPressed() { state.callback.invoke(); }
}
