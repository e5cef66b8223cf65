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

/**
 * Several two-argument callbacks share this class. kind picks the behavior and how the three
 * captured objects are cast, so constructor arguments must match the kind.
 */
public final class PetGestureCallback implements Function2 {
    public final int kind;
    public final Object payload;
    public final Object target;
    public final Object extra;

    public PetGestureCallback(Serializable offsetHolder, Object gestureState, Object charClass, int kind) {
        this.kind = kind;
        this.payload = offsetHolder;
        this.target = gestureState;
        this.extra = charClass;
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
                // Kinds above 3 advance an animation. The difference from the last value state.d
                // goes through basedAnimation, and the result is added to state.d.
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

    private Unit renderContent(String title, String subtitle, Function0 d, Composer composer, int $changed) {
        int dirty1 = RecomposeScopeImplKt.updateChangedFlags(1);
        LongPressMotionKt.TitledCard(title, subtitle, d, composer, dirty1);
        return Unit.INSTANCE;
    }

    private Unit renderContent(ActiveLongPressInteraction activeGroups, Function1 infoProvider, Function1 stateProvider, Composer composer, int $changed) {
        int dirty1 = RecomposeScopeImplKt.updateChangedFlags(1);
        LongPressMotionKt.LongPressMotion(activeGroups, infoProvider, stateProvider, composer, dirty1);
        return Unit.INSTANCE;
    }

    private Unit handleDrag(m1.o_2 change, b1.b_2 offsets) {
        BooleanRef flag = (BooleanRef) this.payload;
        m1.s_2 layout = (m1.s_2) this.target;
        State gestureHandler = (MutableState) this.extra;
        Intrinsics.checkNotNullParameter(change, "change");
        // Events are ignored unless DragStartHandler armed the flag.
        if (flag.element) {
            change.a();
            Function2 cb = (Function2) gestureHandler.getValue();
            float x = Float.intBitsToFloat((int) (offsets.a_3 >> 32));
            m1.b0_2 pointerInput = (m1.b0_2) layout;
            // Movement is scaled by 42% of the width and 34% of the height. For example, 100 px on
            // a 1000 px width gives 100 / 420 ≈ 0.238.
            cb.invoke(x / ((int) (pointerInput.B >> 32) * 0.42F),
                    Float.intBitsToFloat((int) (offsets.a_3 & 0xffffffffL))
                    / ((int) (pointerInput.B & 0xffffffffL) * 0.34F));
        }
        return Unit.INSTANCE;
    }

    private Unit renderContent(ScreenState activeGroups, Function1 infoProvider, v0.l_2 stateProvider, Composer composer, int $changed) {
        int dirty1 = RecomposeScopeImplKt.updateChangedFlags(1);
        LongPressMotionKt.showSceneOptions(activeGroups, infoProvider, stateProvider, composer, dirty1);
        return Unit.INSTANCE;
    }

    /**
     * The int before kind is ignored.
     */
    public PetGestureCallback(Object offsetHolder, Object gestureState, Object charClass, int unusedFlags, int kind) {
        this.kind = kind;
        this.payload = offsetHolder;
        this.target = gestureState;
        this.extra = charClass;
    }
}
