package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.update.CompanionMotionPlayback;
import app.update.Orientation;
import app.update.PetCharacter;
import app.update.PetHomePosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/**
 * Recomposition entry that forwards the captured values to drawPetInteraction in constructor
 * order. Several arguments share a type (three floats, two booleans besides flag, three
 * PetCharacter), so a swapped pair would still compile.
 */
public final class StoryLayerContent implements Function2 {
    public final int kind;
    public final String title;
    public final PetCharacter style;
    public final float offset;
    public final PetHomePosition anchor;
    public final Orientation layout;
    public final float x;
    public final float y;
    public final boolean reduceMotion;
    public final boolean visible;
    public final CompanionMotionPlayback spec;
    public final boolean flag;
    public final PetCharacter fromStyle;
    public final PetCharacter toStyle;
    public final Function1 stateL;
    public final Function1 stateM;
    public final Function2 contentA;
    public final Function2 contentB;
    public final Function0 effectA;
    public final Function0 effectB;
    public final Function1 stateN;
    public final Function2 contentC;
    public final Function5 pointer;

    public StoryLayerContent(int kind, String title, PetCharacter style, float offset, PetHomePosition anchor, Orientation layout, float x, float y, boolean reduceMotion, boolean visible, CompanionMotionPlayback spec, boolean flag, PetCharacter fromStyle, PetCharacter toStyle, Function1 stateL, Function1 stateM, Function2 contentA, Function2 contentB, Function0 effectA, Function0 effectB, Function1 stateN, Function2 contentC, Function5 pointer, int i) {
        this.kind = kind;
        this.title = title;
        this.style = style;
        this.offset = offset;
        this.anchor = anchor;
        this.layout = layout;
        this.x = x;
        this.y = y;
        this.reduceMotion = reduceMotion;
        this.visible = visible;
        this.spec = spec;
        this.flag = flag;
        this.fromStyle = fromStyle;
        this.toStyle = toStyle;
        this.stateL = stateL;
        this.stateM = stateM;
        this.contentA = contentA;
        this.contentB = contentB;
        this.effectA = effectA;
        this.effectB = effectB;
        this.stateN = stateN;
        this.contentC = contentC;
        this.pointer = pointer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        LongPressMotionKt.drawPetInteraction(this.kind, this.title, this.style, this.offset, this.anchor, this.layout, this.x, this.y, this.reduceMotion, this.visible, this.spec, this.flag, this.fromStyle, this.toStyle, this.stateL, this.stateM, this.contentA, this.contentB, this.effectA, this.effectB, this.stateN, this.contentC, this.pointer, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
