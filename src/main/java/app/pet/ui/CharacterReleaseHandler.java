/*
 * Starts a long-press motion for a character at its home position when MotionMath reports the
 * character as available in the current mode. It first cancels any tap or idle motion, then asks
 * the shared pressHolder for a new playback. If the holder already has a current playback, nothing
 * more happens. Otherwise the new playback becomes the holder's current one and is wrapped into an
 * ActiveLongPressInteraction, which is published through activeLongPress, and the character's
 * voice is played. CharacterPickupHandler and ImpulseHandler check activeLongPress to refuse a
 * drag or a shake.
 */
package app.pet.ui;

import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.util.AppUtils;
import app.motion.MotionMath;
import app.update.LongPressControl;
import app.update.LongPressGestureSample;
import app.update.LongPressGestureTrace;
import app.update.LongPressMotion;
import app.update.LongPressPlayback;
import app.update.LongPressSettings;
import app.update.PetCharacter;
import app.update.PetHomePosition;
import app.update.PetMode;
import app.update.PlaybackController;
import app.update.SoundEffectPlayer;
import app.update.SoundPlayback;
import app.update.SoundStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CharacterReleaseHandler implements Function2 {
    public final SoundStateHolder pressHolder;
    public final LongPressSettings settings;
    public final MutableState mode;
    public final PlaybackController playbackController;
    public final MutableState companionPlayback;
    public final MutableState idleDelay;
    public final MutableState idleCount;
    public final SoundEffectPlayer soundPlayer;
    public final MutableState activeLongPress;

    public CharacterReleaseHandler(DragLayer dragLayer, SoundStateHolder pressHolder, LongPressSettings settings, MutableState mode, PlaybackController playbackController, MutableState companionPlayback, MutableState idleDelay, MutableState idleCount, SoundEffectPlayer soundPlayer, MutableState activeLongPress) {
        this.pressHolder = pressHolder;
        this.settings = settings;
        this.mode = mode;
        this.playbackController = playbackController;
        this.companionPlayback = companionPlayback;
        this.idleDelay = idleDelay;
        this.idleCount = idleCount;
        this.soundPlayer = soundPlayer;
        this.activeLongPress = activeLongPress;
    }

    @Override
    public final Object invoke(Object character, Object position) {
        PetCharacter petCharacter = (PetCharacter) character;
        PetHomePosition petHomePosition = (PetHomePosition) position;
        Intrinsics.checkNotNullParameter(petCharacter, "character");
        Intrinsics.checkNotNullParameter(petHomePosition, "homePosition");
        State mode = this.mode;
        // An unavailable character is ignored entirely: no cancellation, no playback and no sound.
        if (MotionMath.isCharacterAvailable((PetMode) mode.getValue(), petCharacter)) {
            // A playing tap or idle motion is stopped even when a long press is already playing
            // and none starts.
            LongPressMotionKt.handleTapCancelled(this.playbackController, this.companionPlayback, this.idleDelay, this.idleCount);
            // These getClass calls only throw NullPointerException when the reference is null;
            // their results are discarded.
            this.settings.getClass();
            SoundStateHolder pressHolder = this.pressHolder;
            pressHolder.getClass();
            LongPressPlayback playback;
            // Only one long press plays at a time.
            if (pressHolder.current != null) {
                playback = null;
            } else {
                // nextId is incremented before use, so if it holds 0 this playback gets id 1. One
                // motion is taken from motionSource for each started playback and none when the
                // holder is busy.
                playback = new LongPressPlayback(pressHolder.nextId += 1L, (LongPressMotion) pressHolder.motionSource.next(), petCharacter, true);
                // Storing the playback as current sends later releases into the null branch above
                // until current is reset to null.
                pressHolder.current = playback;
            }
            if (playback != null) {
                // The control values start at zero, and the trace holds one sample at zero offset
                // and time 0. The start time comes from SystemClock.uptimeMillis, which does not
                // count deep sleep.
                ActiveLongPressInteraction activeLongPressInteraction = new ActiveLongPressInteraction(playback, (PetMode) mode.getValue(), petHomePosition, new LongPressControl(0.0F, 0.0F, 0.0F),
                        new LongPressGestureTrace(AppUtils.singletonList(new LongPressGestureSample(0.0F, 0.0F, 0L))), null, SystemClock.uptimeMillis(), false);
                this.activeLongPress.setValue(activeLongPressInteraction);
                // The playback request is built from the character alone by
                // AppUtils.toVoiceSettings.
                SoundPlayback soundPlayback = AppUtils.toVoiceSettings(petCharacter);
                this.soundPlayer.playRequest(soundPlayback);
            }
        }
        return Unit.INSTANCE;
    }
}
