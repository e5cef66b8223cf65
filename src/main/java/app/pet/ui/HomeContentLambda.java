/*
 * Captures every input of one pageContent call and replays that call when Compose recomposes it.
 * The constructor stores the pet mode, home positions, motion and drag state and the event
 * callbacks in fields of the same names. invoke hands them back in the same order to
 * LongPressMotionKt.pageContent, along with the Composer it is given. The object has no state
 * beyond these final fields, so each replay uses the references captured when it was built.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.update.CompanionMotionPlayback;
import app.update.PetCharacter;
import app.update.ShakePlayback;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeContentLambda implements Function2 {
    public final app.update.PetMode mode;

    /**
     * Passed on unchanged; HomeScreenContent reads its values as PetHomePosition, keyed by
     * PetCharacter.
     */
    public final LinkedHashMap homePositions;

    public final boolean reducedMotion;

    public final ShakePlayback shake;

    public final ActiveLongPressInteraction longPress;

    public final CompanionMotionPlayback companionPlayback;

    public final PetCharacter draggedPet;

    public final PetCharacter liftedPet;

    public final DragLayer host;

    public final boolean promptVisible;

    /**
     * Besides pageContent, HomeScreenContent hands this callback to the drag layer's Content call.
     */
    public final Function0 onSettled;

    public final Function1 onTap;

    public final Function0 onTogglePrompt;

    public final Function1 onPickup;

    public final Function1 onMotionFinished;

    public final Function2 onLongPress;

    public final Function2 onDrop;

    public final Function0 onOpenRest;

    public final Function1 onDragCancelled;

    public final Function0 onOpenSettings;

    public final Function1 onCue;

    public final Function2 onAim;

    public final Function2 onReleaseDrop;

    public final Function1 onPressFinished;

    public final Function0 onLongPressEnd;

    public final Function0 onLongPressCancel;

    public final Function1 onShakeFinished;

    public final Function0 overlay;

    public final Function0 scrim;

    /**
     * Changed bitmask of the recorded call, stored as received; invoke adds bit 0 to it only when
     * forwarding.
     */
    public final int flags;

    /**
     * Parameter order here must match the order in which the fields are passed to pageContent.
     * Many neighbouring parameters share the types Function0 or Function1, so a swapped pair would still
     * compile but wire the wrong callback.
     */
    public HomeContentLambda(app.update.PetMode mode, LinkedHashMap homePositions, boolean reducedMotion, ShakePlayback shake, ActiveLongPressInteraction longPress, CompanionMotionPlayback companionPlayback, PetCharacter draggedPet, PetCharacter liftedPet, DragLayer host, boolean promptVisible, Function0 onSettled, Function1 onTap, Function0 onTogglePrompt, Function1 onPickup, Function1 onMotionFinished, Function2 onLongPress, Function2 onDrop, Function0 onOpenRest, Function1 onDragCancelled, Function0 onOpenSettings, Function1 onCue, Function2 onAim, Function2 onReleaseDrop, Function1 onPressFinished, Function0 onLongPressEnd, Function0 onLongPressCancel, Function1 onShakeFinished, Function0 overlay, Function0 scrim, int flags) {
        this.mode = mode;
        this.homePositions = homePositions;
        this.reducedMotion = reducedMotion;
        this.shake = shake;
        this.longPress = longPress;
        this.companionPlayback = companionPlayback;
        this.draggedPet = draggedPet;
        this.liftedPet = liftedPet;
        this.host = host;
        this.promptVisible = promptVisible;
        this.onSettled = onSettled;
        this.onTap = onTap;
        this.onTogglePrompt = onTogglePrompt;
        this.onPickup = onPickup;
        this.onMotionFinished = onMotionFinished;
        this.onLongPress = onLongPress;
        this.onDrop = onDrop;
        this.onOpenRest = onOpenRest;
        this.onDragCancelled = onDragCancelled;
        this.onOpenSettings = onOpenSettings;
        this.onCue = onCue;
        this.onAim = onAim;
        this.onReleaseDrop = onReleaseDrop;
        this.onPressFinished = onPressFinished;
        this.onLongPressEnd = onLongPressEnd;
        this.onLongPressCancel = onLongPressCancel;
        this.onShakeFinished = onShakeFinished;
        this.overlay = overlay;
        this.scrim = scrim;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument from the caller is ignored. The stored flags, with bit 0 set, go
        // through updateChangedFlags instead. In Compose's changed-flag convention bit 0 is the
        // force flag, so pageContent runs its body rather than skipping it.
        LongPressMotionKt.pageContent(this.mode, this.homePositions, this.reducedMotion, this.shake, this.longPress, this.companionPlayback, this.draggedPet, this.liftedPet, this.host, this.promptVisible, this.onSettled, this.onTap, this.onTogglePrompt, this.onPickup, this.onMotionFinished, this.onLongPress, this.onDrop, this.onOpenRest, this.onDragCancelled, this.onOpenSettings, this.onCue, this.onAim, this.onReleaseDrop, this.onPressFinished, this.onLongPressEnd, this.onLongPressCancel, this.onShakeFinished, this.overlay, this.scrim, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        // Returns Unit because the call matters only for what it emits into the composition.
        return Unit.INSTANCE;
    }
}
