/*
 * Handles a character being dropped at a home position, but only if it is the character currently
 * being dragged. In that case it stores the position under a key built from the current mode, the
 * orientation and the character. It then clears the drag, plays a settle cue and launches a
 * coroutine that saves the entry to preferences. A drop for any other character, or when nothing
 * is dragged, changes nothing. CharacterPickupHandler sets draggedCharacter, this handler clears
 * it, and ImpulseHandler reads it.
 */
package app.pet.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.update.CompanionPreferences;
import app.update.MotionCue;
import app.update.Orientation;
import app.update.PetCharacter;
import app.update.PetHomeKey;
import app.update.PetHomePosition;
import app.update.PetMode;
import app.update.SoundEffectPlayer;
import app.update.SoundPlayback;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CharacterDropHandler implements Function2 {
    public final SnapshotStateMap homePositions;
    public final SoundEffectPlayer soundPlayer;
    public final CoroutineScope scope;
    public final MutableState draggedCharacter;
    public final Orientation orientation;
    public final MutableState mode;
    public final CompanionPreferences preferences;

    public CharacterDropHandler(SnapshotStateMap homePositions, SoundEffectPlayer soundPlayer, CoroutineScope scope, MutableState draggedCharacter, Orientation orientation, MutableState mode, CompanionPreferences preferences) {
        this.homePositions = homePositions;
        this.soundPlayer = soundPlayer;
        this.scope = scope;
        this.draggedCharacter = draggedCharacter;
        this.orientation = orientation;
        this.mode = mode;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object character, Object position) {
        PetCharacter petCharacter = (PetCharacter) character;
        PetHomePosition petHomePosition = (PetHomePosition) position;
        Intrinsics.checkNotNullParameter(petCharacter, "character");
        Intrinsics.checkNotNullParameter(petHomePosition, "position");
        MutableState draggedCharacter = this.draggedCharacter;
        // Identity comparison: a drop for a character no longer held, or one arriving after the
        // drag was cleared to null, is ignored.
        if (((PetCharacter) draggedCharacter.getValue()) == petCharacter) {
            // Mode and orientation are part of the key, so one character keeps a separate home for
            // each pair of them, and a later drop with an equal key replaces the earlier entry.
            PetHomeKey petHomeKey = new PetHomeKey((PetMode) this.mode.getValue(), this.orientation, petCharacter);
            // The in-memory map is updated at once. Saving runs separately through
            // SaveHomePositionTask, launched in scope.
            this.homePositions.put(petHomeKey, petHomePosition);
            // Because the drag is cleared here, a repeated callback for the same drop fails the
            // check above.
            draggedCharacter.setValue(null);
            // The DRAG_SETTLE cue is requested at 0.5, while CharacterPickupHandler requests its
            // pickup cue at 0.56.
            SoundPlayback soundPlayback = new SoundPlayback(MotionCue.DRAG_SETTLE, 0.5F);
            this.soundPlayer.playRequest(soundPlayback);
            SaveHomePositionTask task = new SaveHomePositionTask(this.preferences, petHomeKey, petHomePosition, null, 0);
            // launch does not wait for the save, so invoke returns Unit at once and the map entry
            // written above does not depend on the save's outcome.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        }
        return Unit.INSTANCE;
    }
}
