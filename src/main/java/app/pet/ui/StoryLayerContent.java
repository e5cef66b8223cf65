/*
 * Restart entry for drawPetInteraction. It keeps the 23 inputs of one call and replays that call
 * with the Composer it is invoked with. The second invoke argument is ignored.
 */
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
 * order. Several arguments share a type (three floats, three booleans, three
 * PetCharacter), so a swapped pair would still compile.
 */
public final class StoryLayerContent implements Function2 {
    /**
     * All fields are final and read only in invoke, so a replay always uses the values captured at
     * construction; new values need a new instance.
     */
    public final int iconRes;
    public final String name;
    public final PetCharacter character;
    public final float width;
    public final PetHomePosition homePosition;
    public final Orientation orientation;
    public final float widthPx;
    public final float heightPx;
    public final boolean hidden;
    public final boolean active;
    public final CompanionMotionPlayback companionPlayback;
    public final boolean reducedMotion;
    public final PetCharacter focusedPet;
    public final PetCharacter defaultPet;
    /**
     * There are nine callbacks with fixed arities: Function1 for tap, pickup and motion finished,
     * Function2 for long press, drop and aim, Function0 for long-press end and cancel, and
     * Function5 for release.
     */
    public final Function1 onTap;
    public final Function1 onPickup;
    public final Function2 onLongPress;
    public final Function2 onDrop;
    public final Function0 onLongPressEnd;
    public final Function0 onLongPressCancel;
    public final Function1 onMotionFinished;
    public final Function2 onAim;
    public final Function5 onRelease;

    public StoryLayerContent(int iconRes, String name, PetCharacter character, float width, PetHomePosition homePosition, Orientation orientation, float widthPx, float heightPx, boolean hidden, boolean active, CompanionMotionPlayback companionPlayback, boolean reducedMotion, PetCharacter focusedPet, PetCharacter defaultPet, Function1 onTap, Function1 onPickup, Function2 onLongPress, Function2 onDrop, Function0 onLongPressEnd, Function0 onLongPressCancel, Function1 onMotionFinished, Function2 onAim, Function5 onRelease, int changed) {
        this.iconRes = iconRes;
        this.name = name;
        this.character = character;
        this.width = width;
        this.homePosition = homePosition;
        this.orientation = orientation;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.hidden = hidden;
        this.active = active;
        this.companionPlayback = companionPlayback;
        this.reducedMotion = reducedMotion;
        this.focusedPet = focusedPet;
        this.defaultPet = defaultPet;
        this.onTap = onTap;
        this.onPickup = onPickup;
        this.onLongPress = onLongPress;
        this.onDrop = onDrop;
        this.onLongPressEnd = onLongPressEnd;
        this.onLongPressCancel = onLongPressCancel;
        this.onMotionFinished = onMotionFinished;
        this.onAim = onAim;
        this.onRelease = onRelease;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The flags passed are always updateChangedFlags(1): only the force bit is set and every
        // argument's bits are zero. drawPetInteraction's body therefore runs and checks each
        // argument itself rather than relying on earlier comparisons.
        LongPressMotionKt.drawPetInteraction(this.iconRes, this.name, this.character, this.width, this.homePosition, this.orientation, this.widthPx, this.heightPx, this.hidden, this.active, this.companionPlayback, this.reducedMotion, this.focusedPet, this.defaultPet, this.onTap, this.onPickup, this.onLongPress, this.onDrop, this.onLongPressEnd, this.onLongPressCancel, this.onMotionFinished, this.onAim, this.onRelease, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
