// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package e5

import app.motion.MotionMath

import android.graphics.Rect
import android.view.ScrollCaptureSession

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import f0.v1_2
import f0.w1_2
import java.util.function.Consumer

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive

import q.i2_2
import q.o1
import q.e1_2
import q.w2_2

import t1.c2_2
import t1.l1_2

// Several suspend blocks share this class; variant selects the block and label holds the step to resume at.
class x_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Step to resume at within the current variant, where 0 means not started. Each variant sets
     * it just before a call that may return COROUTINE_SUSPENDED, so the next runSteps call
     * continues after that call. A label the variant does not expect throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0
    /**
     * Fixed at construction. invoke, create and runSteps all branch on it. Any value other than 0
     * to 5 takes the else branches, and create's else branch always builds variant 6.
     */
    @JvmField
    val variant: Int
    /**
     * Holds a captured input whose type depends on variant. It is a var because variant 4 writes
     * the handler here before it suspends on the channel, and sets it back to null after an event
     * arrives.
     */
    @JvmField
    var first: Any? = null
    /**
     * Holds a captured input per variant. Variant 4 also uses it to keep the pending value across
     * the channel suspension and clears it once the event is read.
     */
    @JvmField
    var second: Any? = null
    /**
     * Set only by the constructors and never reassigned. Variant 4 keeps its handler here for the
     * whole run.
     */
    @JvmField
    val third: Any?
    @JvmField
    var receiver: Any? = null

    /**
     * Used by create for variants 0 and 3, and by variant 1 to build its per-command collector.
     * receiver stays null here, so create assigns it afterwards with also.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, variant: Int) : super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Used by create for variants 1, 2, 5 and 6, where receiver is carried over from the current
     * instance rather than taken from the invoke argument.
     */
    constructor(receiver: Any?, first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, variant: Int) : super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Variant 4 only. first and second start as null and are filled by the loop in runSteps.
     */
    constructor(handler: w2_2, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.variant = 4
        this.third = handler
    }

    // runSteps gets a failure as the result's failure object.
    override fun invokeSuspend(result: Result<Any?>): Any? = runSteps(result.exceptionOrNull()?.let { MotionMath.createFailure(it) } ?: result.getOrNull())

    /**
     * A fresh instance is built on every call and run from label 0, passing Unit as the first
     * resume value.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? = when (variant) {
        // The branches differ only in the cast of argument: SharingCommand? for variant 0 and
        // CoroutineScope? for the rest. An argument of another type fails the cast with
        // ClassCastException before any step runs.
        0 -> (create(argument as SharingCommand?, completion as Continuation<*>) as x_2).runSteps(Unit)
        1 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as x_2).runSteps(Unit)
        2 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as x_2).runSteps(Unit)
        3 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as x_2).runSteps(Unit)
        4 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as x_2).runSteps(Unit)
        5 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as x_2).runSteps(Unit)
        else -> (create(argument as CoroutineScope?, completion as Continuation<*>) as x_2).runSteps(Unit)
    }

    /**
     * create builds a new instance of the same variant from the captured fields. Variants 0, 3 and 4
     * store argument in receiver; the others reuse this instance's receiver and ignore argument.
     */
    override fun create(argument: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (variant) {
            // Example: a variant 0 instance invoked with a SharingCommand yields a new instance
            // with the same upstream, shared flow and initial value, label 0 and that command in
            // receiver.
            0 -> x_2(first as Flow<*>?, second as MutableStateFlow<*>?, third as Float?, completion, 0).also { it.receiver = argument }
            1 -> x_2(receiver as SharingStarted?, first as Flow<*>?, second as MutableStateFlow<*>?, third as Float?, completion, 1)
            2 -> x_2(receiver, first as n.c_2?, second as MutableState<*>?, third as MutableState<*>?, completion, 2)
            3 -> x_2(first as m1.s_2?, second as Function3<*, *, *, *>?, third as Function1<*, *>?, completion, 3).also { it.receiver = argument }
            // The handler is passed through third, so the new instance reads it from the same
            // field as the one that created it.
            4 -> x_2(third as w2_2, completion).also { it.receiver = argument }
            5 -> x_2(receiver as ObjectRef<*>?, first as w1_2?, second as androidx.lifecycle.t_2?, third as c2_2?, completion, 5)
            else -> x_2(receiver as y1.c_2?, first as ScrollCaptureSession?, second as Rect?, third as Consumer<*>?, completion, 6)
        }

    /**
     * Drives one step of the selected block and returns either COROUTINE_SUSPENDED, when a callee
     * suspended, or Unit once the block finishes. resumeValue is Unit on the first call. On later
     * calls it holds what the suspended callee resumed with. Every path passes it to
     * MotionMath.throwOnFailure before using it.
     */
    @Suppress("UNCHECKED_CAST")
    fun runSteps(resumeValue: Any?): Any? {
        // Stays Unit unless a callee suspends, so a block that finishes without suspending
        // completes with Unit.
        var result: Any? = Unit
        // Each callee's return is compared to this marker by identity (===), not by equals.
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            // Variant 0 gets a SharingCommand from e() and branches on its ordinal: 0 collects upstream
            // into shared, 1 does nothing, 2 sets shared's value to initial, and any other
            // ordinal throws NoWhenBranchMatchedException.
            0 -> {
                val shared = second as MutableStateFlow<Any?>
                val label = this.label
                // Label 1 is reached only after the collect call suspended and later resumed. That
                // path just checks resumeValue and returns Unit.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MotionMath.throwOnFailure(resumeValue)
                } else {
                    MotionMath.throwOnFailure(resumeValue)
                    // In kotlinx.coroutines these ordinals are SharingCommand.START (0), STOP (1)
                    // and STOP_AND_RESET_REPLAY_CACHE (2).
                    val ordinal = (receiver as SharingCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw NoWhenBranchMatchedException()
                            }
                            // initial is compared by identity with d0_2.a before assignment. If
                            // they match, UnsupportedOperationException is thrown and shared is
                            // left unchanged.
                            val initial = third as Float?
                            if ((initial as Any?) === d0_2.a) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            shared.value = initial
                        }
                    } else {
                        val upstream = first as Flow<*>
                        // Set before the call so that a suspension resumes on the label 1 path
                        // rather than running the ordinal check again.
                        this.label = 1
                        if (c0_2.j(upstream, shared, this) === suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }
            // Variant 1 picks a path from `started`: SharingStarted.Eagerly collects at once (label
            // 1); SharingStarted.Lazily waits for the predicate on the subscription count (label 2)
            // and then collects (label 3); anything else builds a flow and collects it (label 4).
            1 -> {
                val upstream = first as Flow<*>
                val shared = second as MutableStateFlow<Any?>
                val label = this.label
                // Labels 1, 3 and 4 follow a finished collect, so they only check resumeValue and
                // return Unit. Label 2 instead falls through to the collect below.
                if (label != 0) {
                    if (label == 1) {
                        MotionMath.throwOnFailure(resumeValue)
                        return result
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        MotionMath.throwOnFailure(resumeValue)
                        return result
                    }
                    MotionMath.throwOnFailure(resumeValue)
                } else {
                    MotionMath.throwOnFailure(resumeValue)
                    val started = receiver as SharingStarted
                    // Eagerly and Lazily are matched by identity with the library singletons. Any
                    // other SharingStarted, for example a WhileSubscribed instance, takes the
                    // flow-building path.
                    if (started === SharingStarted.Eagerly) {
                        this.label = 1
                        if (c0_2.j(upstream, shared, this) === suspended) {
                            return suspended
                        }
                        return result
                    }
                    // Each element of this flow is handled by a new variant 0 collector, which
                    // branches on its SharingCommand ordinal.
                    if (started !== SharingStarted.Lazily) {
                        val subscriptionCount = shared.subscriptionCount
                        val commands = i0_2(started, null)
                        val overflow = BufferOverflow.SUSPEND
                        val context = EmptyCoroutineContext
                        val buffered = f5.k_2(commands, subscriptionCount, context, -2, overflow)
                        val operator = e3.o_2(2, null, 1)
                        val flow = m_2(buffered, operator).distinctUntilChanged().distinctUntilChanged()
                        val initial = third as Float?
                        val collector = x_2(upstream, shared, initial, null, 0)
                        // Label 4 is set before the collect, so on resume this block just checks
                        // resumeValue and ends.
                        this.label = 4
                        if (d0_2.g(flow, collector, this) === suspended) {
                            return suspended
                        }
                        return result
                    }
                    val subscriptionCount = shared.subscriptionCount
                    // Label 2 is set before waiting on subscriptionCount with this predicate.
                    // Whether the wait returns at once or resumes later, control reaches the
                    // collect at label 3.
                    val predicate = w_2(2, null)
                    this.label = 2
                    if (d0_2.j(subscriptionCount, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both when the wait did not suspend and when it resumed at label 2. Each
                // of these paths collects upstream into shared exactly once.
                this.label = 3
                if (c0_2.j(upstream, shared, this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
            2 -> {
                val target = receiver
                val animatable = first as n.c_2
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MotionMath.throwOnFailure(resumeValue)
                } else {
                    MotionMath.throwOnFailure(resumeValue)
                    // Example: if target already equals animatable.e.value, the block returns Unit
                    // without calling n.c_2.b and without invoking the listener.
                    if (Intrinsics.areEqual(target, animatable.e.value)) {
                        return result
                    }
                    val specState: State<*> = second as MutableState<*>
                    // spec may be null and is passed to n.c_2.b as read.
                    val spec = specState.value as n.k_2?
                    this.label = 1
                    // A suspension here resumes at label 1, which skips straight to the listener.
                    if (n.c_2.b(animatable, target, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The listener is read from its state only after the call finishes, so the value
                // current at that moment is used, not the one present when the block started.
                val listenerState: State<*> = third as MutableState<*>
                val listener = listenerState.value as Function1<Any?, *>?
                if (listener != null) {
                    // Invoked with animatable.c(), and skipped when the listener state holds null.
                    listener.invoke(animatable.c())
                }
                return result
            }
            3 -> {
                val pointerScope = first as m1.s_2
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MotionMath.throwOnFailure(resumeValue)
                } else {
                    MotionMath.throwOnFailure(resumeValue)
                    // receiver is the CoroutineScope given to invoke. It may be null, and it is
                    // passed on to q.b0_2 as is.
                    val scope = receiver as CoroutineScope?
                    val wrapped = o1(pointerScope)
                    val handler = second as Function3<*, *, *, *>?
                    val callback = third as Function1<*, *>?
                    val block = q.b0_2(scope, wrapped, handler, callback, null, 1)
                    this.label = 1
                    // The only suspension point for this variant. On resume at label 1 it checks
                    // resumeValue and returns Unit.
                    if (m.h_2.i(pointerScope, block, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            4 -> {
                val handler = third as w2_2
                val label = this.label
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // At label 2 the w2_2.c call has finished, so after the failure check
                        // control re-enters the loop for the next event.
                        scope = receiver as CoroutineScope
                        try {
                            MotionMath.throwOnFailure(resumeValue)
                        } catch (error: Throwable) {
                            handler.g = null
                            throw error
                        }
                    } else {
                        // On a label 1 resume these fields hold what was stored just before
                        // channel.w suspended, and resumeValue is the received event.
                        val pending = second as i2_2
                        val target = first as w2_2
                        scope = receiver as CoroutineScope
                        try {
                            MotionMath.throwOnFailure(resumeValue)
                            // first and second are cleared before w2_2.c runs, so the instance no
                            // longer holds the handler or pending value while that call may be
                            // suspended.
                            val event = resumeValue as e1_2
                            receiver = scope
                            first = null
                            second = null
                            this.label = 2
                            if (w2_2.c(target, pending, event, this) === suspended) {
                                return suspended
                            }
                        } catch (error: Throwable) {
                            handler.g = null
                            throw error
                        }
                    }
                } else {
                    MotionMath.throwOnFailure(resumeValue)
                    scope = receiver as CoroutineScope
                }
                try {
                    // Activity is checked once per pass, so cancellation is seen at the top of the
                    // loop. Once the context is inactive, the loop ends normally.
                    while (scope.coroutineContext.isActive) {
                        // pending is re-read from handler.a on every pass rather than kept from
                        // the previous event.
                        val pending = handler.a
                        val channel = handler.f
                        // These are stored before the possible suspension because runSteps has no other
                        // way to recover them at the label 1 resume.
                        receiver = scope
                        first = handler
                        second = pending
                        this.label = 1
                        // Label 1 is set before the receive so that a suspension resumes on the
                        // branch that restores scope, handler and pending from receiver, first and
                        // second.
                        val received = channel.w(this)
                        if (received === suspended) {
                            return suspended
                        }
                        val event = received as e1_2
                        receiver = scope
                        first = null
                        second = null
                        this.label = 2
                        if (w2_2.c(handler, pending, event, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (error: Throwable) {
                    // Together with the catch blocks on both resume paths, this makes every
                    // failure in this variant set handler.g to null before rethrowing.
                    handler.g = null
                    throw error
                }
                // Cleared once the loop ends or fails, but not while suspended.
                handler.g = null
                return result
            }
            5 -> {
                val observer = third as c2_2
                val owner = second as androidx.lifecycle.t_2
                val recomposer = first as w1_2
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        MotionMath.throwOnFailure(resumeValue)
                    } catch (error: Throwable) {
                        // A failure delivered on resume removes the observer through owner.d().f
                        // before it propagates.
                        owner.d().f(observer)
                        throw error
                    }
                } else {
                    MotionMath.throwOnFailure(resumeValue)
                    // receiver is an ObjectRef shared with the code that built this instance. When
                    // its element is non-null, that l1_2 gets a new CoroutineScope over
                    // recomposer.w before the block runs.
                    val target = (receiver as ObjectRef<*>).element as l1_2?
                    if (target != null) {
                        target.e = CoroutineScope(recomposer.w)
                    }
                    try {
                        // The label is set inside the try, so any throw from building the block,
                        // reading the clock or the call itself still removes the observer.
                        this.label = 1
                        val block = v1_2(recomposer, null)
                        val context = this.context
                        // Intrinsics.checkNotNull is called on the context before the clock is read from it.
                        Intrinsics.checkNotNull(context)
                        val clock = f0.p_2.s(context)
                        // Given recomposer.a and a block built from the recomposer, the v1_2 block
                        // and the clock. A suspension here resumes at label 1.
                        val outcome = b5.z_2.v(recomposer.a, e3.f_2(recomposer, block, clock, null, 1), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (error: Throwable) {
                        owner.d().f(observer)
                        throw error
                    }
                }
                // The observer is removed once the block ends or fails, but not while suspended.
                owner.d().f(observer)
                return result
            }
            else -> {
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MotionMath.throwOnFailure(resumeValue)
                    // At label 1 the resume value resumeValue is the capture result.
                    outcome = resumeValue
                } else {
                    MotionMath.throwOnFailure(resumeValue)
                    // receiver, first and second are cast to y1.c_2, ScrollCaptureSession and
                    // Rect. A mismatch throws ClassCastException before label is set.
                    val capture = receiver as y1.c_2
                    val session = first as ScrollCaptureSession
                    val rect = second as Rect
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    // The four edges of rect are copied in the order left, top, right, bottom.
                    val bounds = n2.j_2(left, top, right, bottom)
                    this.label = 1
                    // Label 1 is set first so that, if the call suspends, the resume path takes
                    // its result from resumeValue instead.
                    outcome = y1.c_2.a(capture, session, bounds, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // captured may be null. It is passed through c1.p_2.u before reaching the
                // consumer.
                val captured = outcome as n2.j_2?
                (third as Consumer<Any?>).accept(c1.p_2.u(captured))
                // Returns Unit to the caller once the consumer has been called.
                return result
            }
        }
    }
}
