/*
 * One Function1 carrying two unrelated bodies chosen by kind, with its five capture slots cast
 * differently for each body. Kind 0 is a semantics block: it passes description to z1.u_2.a and
 * adds a z1.a_2 action under z1.k_2.b. Any other kind takes a float, merges a pending q.e1_2 from
 * the wheel logic into shared refs, and returns whether one was found.
 */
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

public final class ShakeLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Serializable second;
    public final Serializable third;
    public final Object fourth;
    public final Object fifth;

    public ShakeLambda(Object first, Serializable second, Serializable third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object p1) {
        // The casts depend on kind: building kind 0 with wheel objects, or the reverse, throws
        // ClassCastException at the first cast.
        if (this.kind != 0) {
            q.i1_2 wheelLogic = (q.i1_2) this.first;
            ObjectRef totalDelta = (ObjectRef) this.second;
            FloatRef axisDelta = (FloatRef) this.third;
            q.i2_2 scrollingLogic = (q.i2_2) this.fourth;
            BooleanRef hasRemainder = (BooleanRef) this.fifth;
            float floatValue = ((Number) p1).floatValue();
            q.e1_2 waiting = q.i1_2.g(wheelLogic.g);
            if (waiting != null) {
                b0.e velocityTracker = wheelLogic.e;
                long timestamp = waiting.b;
                // The a field packs two float bit patterns: the high 32 bits go to the e tracker
                // and the low 32 bits to the f tracker, both with timestamp b. For example,
                // 0x3F80000040000000 splits into 1.0f and 2.0f.
                long packed = waiting.a;
                ((n1.d_2) velocityTracker.e).a(Float.intBitsToFloat((int) (packed >> 32)), timestamp);
                ((n1.d_2) velocityTracker.f).a(Float.intBitsToFloat((int) (packed & 0xffffffffL)), timestamp);
                q.e1_2 merged = ((q.e1_2) totalDelta.element).a(waiting);
                // totalDelta, axisDelta and hasRemainder are Kotlin Ref holders shared with the
                // code that built this lambda, so these writes are how the merged result leaves
                // it.
                totalDelta.element = merged;
                float delta = scrollingLogic.i(scrollingLogic.e(merged.a));
                axisDelta.element = delta;
                hasRemainder.element = !q.j1_2.a(delta - floatValue);
            }
            if (waiting == null) {
                return false;
            }
            return true;
        }
        String description = (String) this.first;
        String actionLabel = (String) this.second;
        PetCharacter character = (PetCharacter) this.third;
        MutableState enabled = (MutableState) this.fourth;
        MutableState tap = (MutableState) this.fifth;
        z1.w_2 semanticsReceiver = (z1.w_2) p1;
        Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
        z1.u_2.a(semanticsReceiver, description);
        c0.f1_2 action = new c0.f1_2(character, enabled, tap, 2);
        semanticsReceiver.a(z1.k_2.b, new z1.a_2(actionLabel, action));
        return Unit.INSTANCE;
    }
}
