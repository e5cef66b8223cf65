/*
 * Holds one long press on the pet as an immutable value: playback, resident mode, home position,
 * control, gesture trace, an optional release plan, start time and a released flag. A new state
 * comes from the constructor or from copy, which carries the playback, mode, home position and
 * start time over from an earlier state. equals and hashCode cover all eight fields, so two states
 * with the same contents compare equal.
 */
package app.pet.ui;

import app.update.LongPressPlayback;
import app.update.PetMode;
import app.update.PetHomePosition;
import app.update.LongPressControl;
import app.update.LongPressGestureTrace;
import app.update.LongPressReleasePlan;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveLongPressInteraction {
    public final LongPressPlayback playback;
    public final PetMode residentMode;
    public final PetHomePosition homePosition;
    public final LongPressControl control;
    public final LongPressGestureTrace trace;
    public final LongPressReleasePlan releasePlan;
    public final long startedAtMillis;
    public final boolean released;

    public ActiveLongPressInteraction(
            LongPressPlayback playback,
            PetMode residentMode,
            PetHomePosition homePosition,
            LongPressControl control,
            LongPressGestureTrace trace,
            LongPressReleasePlan releasePlan,
            long startedAtMillis,
            boolean released
    ) {
        this.playback = playback;
        this.residentMode = residentMode;
        this.homePosition = homePosition;
        this.control = control;
        this.trace = trace;
        this.releasePlan = releasePlan;
        this.startedAtMillis = startedAtMillis;
        this.released = released;
    }

    /**
     * Builds the next state from source. control and trace always come from the arguments. Every
     * other field comes from source, except the two that mask can switch. Bits other than 32 and
     * 128 have no effect.
     */
    public static ActiveLongPressInteraction copy(
            ActiveLongPressInteraction source,
            LongPressControl control,
            LongPressGestureTrace trace,
            LongPressReleasePlan releasePlan,
            int mask
    ) {
        LongPressPlayback playback = source.playback;
        PetMode residentMode = source.residentMode;
        PetHomePosition homePosition = source.homePosition;
        // With bit 32 set, the source's plan is kept and the releasePlan argument is ignored. With
        // it clear, the argument is used, and it may be null.
        LongPressReleasePlan plan = (mask & 32) != 0 ? source.releasePlan : releasePlan;
        long startedAtMillis = source.startedAtMillis;
        // With bit 128 set, the source's flag is kept; with it clear, the new state is marked
        // released. For example, mask 32 gives the source plan with released true, and mask 160
        // keeps both from source.
        boolean released = (mask & 128) != 0 ? source.released : true;
        return new ActiveLongPressInteraction(
                playback, residentMode, homePosition, control, trace, plan, startedAtMillis, released
        );
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof ActiveLongPressInteraction)) {
            return false;
        }
        ActiveLongPressInteraction other = (ActiveLongPressInteraction) that;
        if (!Intrinsics.areEqual(this.playback, other.playback)) {
            return false;
        }
        // residentMode is compared by reference. The other object fields go through
        // Intrinsics.areEqual, which also counts two nulls as equal.
        if (this.residentMode != other.residentMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homePosition, other.homePosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.control, other.control)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trace, other.trace)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releasePlan, other.releasePlan)) {
            return false;
        }
        if (this.startedAtMillis != other.startedAtMillis) {
            return false;
        }
        return this.released == other.released;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order: each step adds a field's hash and multiplies by
        // 31. playback, residentMode, homePosition, control and trace must be non-null here, or a
        // NullPointerException is thrown.
        int hash = this.playback.hashCode() * 31;
        int modeHash = (this.residentMode.hashCode() + hash) * 31;
        int homeHash = (this.homePosition.hashCode() + modeHash) * 31;
        int controlHash = (this.control.hashCode() + homeHash) * 31;
        // trace adds the hash of its samples field, not its own hashCode.
        int traceHash = (this.trace.samples.hashCode() + controlHash) * 31;
        LongPressReleasePlan plan = this.releasePlan;
        // A null releasePlan adds 0 before the multiply.
        int planHash = (traceHash + (plan == null ? 0 : plan.hashCode())) * 31;
        int startHash = DrawUtils.hashLong(this.startedAtMillis, planHash, 31);
        return Boolean.hashCode(this.released) + startHash;
    }

    @Override
    public final String toString() {
        return "ActiveLongPressInteraction(playback=" + this.playback + ", residentMode=" + this.residentMode + ", homePosition=" + this.homePosition + ", control=" + this.control + ", trace=" + this.trace + ", releasePlan=" + this.releasePlan + ", startedAtMillis=" + this.startedAtMillis + ", released=" + this.released + ')';
    }
}
