/*
 * Two-argument lambda shared by several call sites, dispatched on kind. Kinds 0, 1 and 3 are
 * Compose content that passes payload, target and extra on to a LongPressMotionKt composable. Kind
 * 2 handles a drag by scaling the drag amount and passing it to an aim callback. Any other kind
 * steps an animated value kept in a FloatRef. The meaning of payload, target and extra changes
 * with kind, so each instance must be built with the types its branch casts to.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import app.update.ScreenState;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;

public final class PetGestureCallback implements Function2 {
    public final int kind;
    public final Object payload;
    public final Object target;
    public final Object extra;

    public PetGestureCallback(Serializable payload, Object target, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return renderContent((String) this.payload, (String) this.target, (Function0) this.extra, (Composer) p0, (Integer) p1);
            case 1:
                return renderContent((ActiveLongPressInteraction) this.payload, (Function1) this.target, (Function1) this.extra, (Composer) p0, (Integer) p1);
            case 2:
                return handleDrag((m1.o_2) p0, (b1.b_2) p1);
            case 3:
                return renderContent((ScreenState) this.payload, (Function1) this.target, (v0.l_2) this.extra, (Composer) p0, (Integer) p1);
            default:
                // For the default kind, p0 is the new offset and state.element is the total
                // applied so far. Only the difference is passed through converted and the
                // animation's state, and the result is added back to state.element.
                FloatRef state = (FloatRef) this.payload;
                q.i2_2 converted = (q.i2_2) this.target;
                q.g2_2 basedAnimation = (q.g2_2) this.extra;
                float offset = (Float) p0;
                ((Float) p1).getClass();
                float delta = converted.d(offset - state.element);
                long packedValue = converted.h(delta);
                q.i2_2 animationState = basedAnimation.a;
                float newPosition = converted.d(converted.g(animationState.c(animationState.k, packedValue, 1)));
                state.element += newPosition;
                return Unit.INSTANCE;
        }
    }

    private Unit renderContent(String title, String subtitle, Function0 onClick, Composer composer, int $changed) {
        // The incoming $changed is replaced by updateChangedFlags(1). The other render overloads
        // do the same.
        int dirty1 = RecomposeScopeImplKt.updateChangedFlags(1);
        LongPressMotionKt.TitledCard(title, subtitle, onClick, composer, dirty1);
        return Unit.INSTANCE;
    }

    private Unit renderContent(ActiveLongPressInteraction interaction, Function1 onCue, Function1 onFinished, Composer composer, int $changed) {
        int dirty1 = RecomposeScopeImplKt.updateChangedFlags(1);
        LongPressMotionKt.LongPressMotion(interaction, onCue, onFinished, composer, dirty1);
        return Unit.INSTANCE;
    }

    private Unit handleDrag(m1.o_2 change, b1.b_2 dragAmount) {
        BooleanRef held = (BooleanRef) this.payload;
        m1.s_2 scope = (m1.s_2) this.target;
        State onAim = (MutableState) this.extra;
        // This throws on a null change even when held is false.
        Intrinsics.checkNotNullParameter(change, "change");
        // Events are ignored unless the long press was accepted (CharacterGestureHandler set the flag).
        if (held.element) {
            change.a();
            Function2 aim = (Function2) onAim.getValue();
            float x = Float.intBitsToFloat((int) (dragAmount.a_3 >> 32));
            m1.b0_2 pointerInput = (m1.b0_2) scope;
            // x is divided by 0.42 times the upper half of B, and y by 0.34 times the lower half.
            // For example, x 84 with an upper half of 1000 gives 84 / 420 = 0.2.
            aim.invoke(x / ((int) (pointerInput.B >> 32) * 0.42F),
                    Float.intBitsToFloat((int) (dragAmount.a_3 & 0xffffffffL))
                    / ((int) (pointerInput.B & 0xffffffffL) * 0.34F));
        }
        return Unit.INSTANCE;
    }

    /**
     * This serves kind 3, where payload is the selected ScreenState, target is the selection
     * callback and extra is the modifier.
     */
    private Unit renderContent(ScreenState selected, Function1 onSelect, v0.l_2 modifier, Composer composer, int $changed) {
        int dirty1 = RecomposeScopeImplKt.updateChangedFlags(1);
        LongPressMotionKt.showSceneOptions(selected, onSelect, modifier, composer, dirty1);
        return Unit.INSTANCE;
    }

    public PetGestureCallback(Object payload, Object target, Object extra, int unusedFlags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }
}
