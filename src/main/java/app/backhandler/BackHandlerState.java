package app.backhandler;

import b.v_2;
import b.w_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class BackHandlerState {
    public Function0 callback;
    public final d.b_2 backCallback = new d.b_2(this);
    public final d.a_2 gestureHandler;

    public BackHandlerState(BackHandlerInfo info) {
        this.gestureHandler = new d.a_2(this, info);
    }

    public final void setEnabled(boolean enabled) {
        w_2 backCallback = this.backCallback;
        backCallback.b = enabled;
        ArrayList registrations = backCallback.a;
        int size = registrations.size();
        int index = 0;
        while (index < size) {
            Object object = registrations.get(index);
            ++index;
            v_2 registration = (v_2) object;
            // A registration stays on only when its own e flag and the new enabled value are both true.
            registration.f(registration.e && enabled);
        }
        // The gesture handler follows enabled directly, regardless of the registrations.
        this.gestureHandler.f(enabled);
    }
}
