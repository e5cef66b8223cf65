package c;

import app.backhandler.BackHandlerState;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a merged lambda class under its short name, chosen by kind. Kind 0 is BackHandler's
 * DisposableEffect: the handler's back callback is added to the input's on-back-pressed dispatcher
 * (when there is no navigation dispatcher) and stays there while composed; app.backhandler.CleanupTask kind 0
 * releases it on dispose (the gesture handler when a navigation dispatcher is there, else the back callback's
 * registrations).
 */
public final class d_2 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public d_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 0: {
                d.c_2 input = (d.c_2) first;
                BackHandlerState state = (BackHandlerState) second;
                if (input.a == null) ((b.OnBackPressedDispatcher) input.b).addCallback(state.backCallback);
                return new app.backhandler.CleanupTask(0, input, state);
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
