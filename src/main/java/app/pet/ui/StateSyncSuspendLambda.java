/*
 * Adopts a pass cycle's wall target exactly once. invokeSuspend compares the stored cycle with
 * cycle, and only when they differ does it write target, clear tappedTarget and store cycle, all
 * without suspending. cycleState is written last, so running the lambda again for the same cycle
 * changes nothing.
 */
package app.pet.ui;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import app.update.FootballBoundaryTarget;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The football scene's effect for a pass cycle: when the cycle is a new one, its pass banks off the
 * wall tapped during the last pass, or else off the cycle's own wall (AppUtils.targetForCycle); the
 * tap is used up and the cycle recorded.
 */
public final class StateSyncSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long cycle;
    public final float aspectRatio;
    public final MutableLongState cycleState;
    public final MutableState tappedTarget;
    public final MutableState target;

    public StateSyncSuspendLambda(long cycle, float aspectRatio, MutableLongState cycleState, MutableState tappedTarget, MutableState target, Continuation completion) {
        super(2, completion);
        this.cycle = cycle;
        this.aspectRatio = aspectRatio;
        this.cycleState = cycleState;
        this.tappedTarget = tappedTarget;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StateSyncSuspendLambda(cycle, aspectRatio, cycleState, tappedTarget, target, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StateSyncSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Equal cycles mean this cycle's target is already in place. Returning without writes
        // leaves a tap made during this cycle waiting for the next one.
        if (cycleState.getLongValue() != cycle) {
            FootballBoundaryTarget tapped = (FootballBoundaryTarget) tappedTarget.getValue();
            // A tap wins over the scheduled wall. With no tap in cycle 5, targetForCycle picks
            // index 1, the bottom wall, passed by Shanshi.
            target.setValue(tapped != null ? tapped : AppUtils.targetForCycle(aspectRatio, cycle));
            // Clearing the tap means it steers only one cycle.
            tappedTarget.setValue(null);
            cycleState.setLongValue(cycle);
        }
        return Unit.INSTANCE;
    }
}
