/*
 * Suspension frame for MotionSoundTimelineKt.playSequence. Its fields keep a Function1 sink, a
 * LongRef, an iterator over timeline events with the current event, an index, a count and a long
 * time. p re-enters playSequence with this frame once a suspended step resumes.
 */
package app.update;

import app.pet.ui.MotionSoundTimelineKt;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.LongRef;

/**
 * Holds the locals of MotionSoundTimelineKt.playSequence across suspension points.
 */
public final class ReleaseCheckContinuation extends k4.c_2 {
    public Function1 sink;

    public LongRef savedRef;

    public Iterator savedIterator;

    public MotionSoundTimelineEvent savedStep;

    public int savedIndex;

    public int savedCount;

    public long savedTime;

    public Object resultValue;

    public int labelBits;

    public ReleaseCheckContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object p(Object $result) {
        this.resultValue = $result;
        // The value is saved before the top bit of labelBits is set, so playSequence can read both
        // when it is re-entered with null and zero arguments and this frame.
        this.labelBits |= 0x80000000;

        return MotionSoundTimelineKt.playSequence(null, 0, null, this);
    }
}
