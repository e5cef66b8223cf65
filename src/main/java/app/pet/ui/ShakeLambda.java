package app.pet.ui;

import androidx.compose.runtime.MutableState;

import app.update.PetCharacter;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * A lambda with two behaviours chosen by kind. Kind 0 fills semantics; any other kind steps a
 * drag. The fields hold different types per kind, so a mismatched kind makes the casts throw.
 */
public final class ShakeLambda implements Function1 {
    public final int kind;
    public final Object textKey;
    public final Serializable fontSpec;
    public final Serializable colorSpec;
    public final Object stateJ;
    public final Object stateK;

    public ShakeLambda(Object textKey, Serializable fontSpec, Serializable colorSpec, Object stateJ, Object stateK, int kind) {
        this.kind = kind;
        this.textKey = textKey;
        this.fontSpec = fontSpec;
        this.colorSpec = colorSpec;
        this.stateJ = stateJ;
        this.stateK = stateK;
    }

    @Override
    public final Object invoke(Object p1) {
        if (this.kind != 0) {
            q.i1_2 measurer = (q.i1_2) this.textKey;
            ObjectRef holder = (ObjectRef) this.fontSpec;
            FloatRef holder2 = (FloatRef) this.colorSpec;
            q.i2_2 springSpecification = (q.i2_2) this.stateJ;
            BooleanRef hasRemainder = (BooleanRef) this.stateK;
            float floatValue = ((Number) p1).floatValue();
            q.e1_2 last = q.i1_2.g(measurer.g);
            if (last != null) {
                b0.e velocityTracker = measurer.e;
                long timestamp = last.b;
                long packed = last.a;
                ((n1.d_2) velocityTracker.e).a(Float.intBitsToFloat((int) (packed >> 32)), timestamp);
                ((n1.d_2) velocityTracker.f).a(Float.intBitsToFloat((int) (packed & 0xffffffffL)), timestamp);
                q.e1_2 merged = ((q.e1_2) holder.element).a(last);
                holder.element = merged;
                float interpolate = springSpecification.i(springSpecification.e(merged.a));
                holder2.element = interpolate;
                hasRemainder.element = !q.j1_2.a(interpolate - floatValue);
            }
            // Returns true only when an event was found. Otherwise the holders keep their previous
            // values.
            if (last == null) {
                return false;
            }
            return true;
        }
        // Kind 0 sets the content description and adds one custom action labelled with
        // actionLabel.
        String description = (String) this.textKey;
        String actionLabel = (String) this.fontSpec;
        PetCharacter character = (PetCharacter) this.colorSpec;
        MutableState mutableState = (MutableState) this.stateJ;
        MutableState mutableState2 = (MutableState) this.stateK;
        z1.w_2 semanticsReceiver = (z1.w_2) p1;
        Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
        z1.u_2.a(semanticsReceiver, description);
        c0.f1_2 action = new c0.f1_2(character, mutableState, mutableState2, 2);
        semanticsReceiver.a(z1.k_2.b, new z1.a_2(actionLabel, action));
        return Unit.INSTANCE;
    }
}
