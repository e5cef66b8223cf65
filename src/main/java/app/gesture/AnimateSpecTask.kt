// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.gesture

import android.window.BackEvent
import app.motion.MotionMath
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Snaps the host's animation to the eased progress of a swipe event. */
class AnimateSpecTask(
    val owner: ScrollHost,
    val backEvent: BackEvent,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the body: 0 before the first run, and 1 once snapTo has been called, so the
     * next invokeSuspend call is its resumption.
     */
    var label = 0

    /**
     * Runs when the lambda is called with a scope and a continuation. create builds a fresh copy
     * so each call starts at label 0, and that copy is started with a successful Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val created = create(p1 as CoroutineScope, p2 as Continuation<*>) as AnimateSpecTask
        return created.invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies owner, backEvent and the new completion into a new task, ignoring the scope argument.
     * Any kind other than 0 becomes 1, so kind 5, for example, yields a task of kind 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> AnimateSpecTask(
            owner,
            backEvent,
            completion as Continuation<Any?>,
            0,
        )

        else -> AnimateSpecTask(
            owner,
            backEvent,
            completion as Continuation<Any?>,
            1,
        )
    }

    /**
     * Both kinds run the same steps: ease the event's progress through MotionMath.transform, snap
     * the animation to it, and return Unit once the snap has finished, either at once or after a
     * resume.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val animation = owner.animation
                    val progress = backEvent.progress
                    val eased = MotionMath.transform(progress)
                    // label is stored before the suspending call, so a resume lands in branch 1
                    // instead of snapping a second time.
                    label = 1
                    val outcome = animation.snapTo(
                        eased,
                        this,
                    )
                    // If snapTo suspended, its marker is passed up unchanged. The animation later
                    // resumes this task with label 1.
                    if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                }

                // Resumption after snapTo: a failed snap is rethrown here, and otherwise control
                // falls through to return Unit.
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            else -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val animation = owner.animation
                    val progress = backEvent.progress
                    val eased = MotionMath.transform(progress)
                    label = 1
                    val outcome = animation.snapTo(
                        eased,
                        this,
                    )
                    if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                }

                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Reached when snapTo completes without suspending, or after a successful resume.
        return Unit
    }
}
