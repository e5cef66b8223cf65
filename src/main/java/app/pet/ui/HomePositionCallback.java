/*
 * Passes each event it receives to the dispatcher and returns Unit. Mode 0 and every other mode do
 * the same thing, casting the argument to PetEvent, so an argument of another type throws
 * ClassCastException.
 */
package app.pet.ui;

import app.update.PetEvent;
import app.update.PetEventDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomePositionCallback implements Function1 {
    public final int mode;
    public final PetEventDispatcher handler;

    public HomePositionCallback(PetEventDispatcher handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object event) {
        switch (mode) {
            case 0: {
                PetEvent petEvent = (PetEvent) event;
                this.handler.dispatch(petEvent);
                break;
            }

            default: {
                this.handler.dispatch((PetEvent) event);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
