/*
 * A no-argument callback that reads both states when it is called, so it uses the current input
 * flag and tap handler rather than ones captured when it was built. kind is stored but never read.
 */
package c0;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A merged lambda under its short name: kind 2 is the accessibility action ShakeLambda kind 0 puts on a home pet
 * (its click). While the pet takes input (takesInput), the pet's tap callback (onTap) gets the pet, as a tap on it
 * would; it returns whether it did.
 */
public final class f1_2 implements Function0<Boolean> {
    public final Object pet;
    public final Object takesInput;
    public final Object onTap;
    public final int kind;

    public f1_2(Object pet, Object takesInput, Object onTap, int kind) {
        this.pet = pet;
        this.takesInput = takesInput;
        this.onTap = onTap;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke() {
        // The casts require takesInput to hold a Boolean and onTap a one-argument function; other
        // contents throw ClassCastException.
        boolean enabled = (Boolean) ((MutableState) this.takesInput).getValue();
        if (enabled) ((Function1) ((MutableState) this.onTap).getValue()).invoke(this.pet);
        return enabled;
    }
}
