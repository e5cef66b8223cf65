// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.gesture

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.animation.AnimationController
import app.animation.Tracker
import app.coroutines.ActionCoroutine
import app.coroutines.ActionReducer
import app.drag.DragState
import app.drag.LayoutTask
import app.flow.ZipCollector
import app.frame.Dispatcher
import app.input.PointerInputNode
import app.launch.Launcher
import app.layout.Effect
import app.layout.Measurer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Coroutine body shared by several suspend lambdas; [kind] selects which one runs. */
class SuspendLambdaTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point within the running kind: 0 before the first run, then 1 after the suspending
     * call (2 for kind 4). The frame loop of kind 8 also uses 1.
     */
    var label = 0
    /**
     * Fixed at construction. It chooses both the target type that create casts to and the body
     * that invokeSuspend runs.
     */
    val kind: Int
    /**
     * Object the body works on. For kind 8 it is the CoroutineScope given to create, and the frame
     * loop writes it back before each suspension.
     */
    var target: Any?

    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        // The two-argument constructor always builds kind 8 with no target; create fills the
        // target in afterwards.
        kind = 8
        target = null
    }

    /**
     * Builds any kind around its target, with the arity fixed at 2 (scope plus continuation).
     */
    constructor(target: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Called with a scope and a continuation: create makes a fresh copy so label starts at 0, and
     * that copy runs with a successful Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val created = create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendLambdaTask
        return created.invokeSuspend(Result.success(Unit))
    }

    /**
     * Each kind casts its target to the type its body expects, so a mismatched target fails here
     * with ClassCastException. Kind 8 takes the scope argument as its target instead, and any kind
     * outside 0 to 8 becomes 9, which treats the target as an Effect.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> SuspendLambdaTask(target as ScrollHost, completion as Continuation<Any?>, 0)
        1 -> SuspendLambdaTask(target as AnimationController, completion as Continuation<Any?>, 1)
        2 -> SuspendLambdaTask(target as GestureHandler, completion as Continuation<Any?>, 2)
        3 -> SuspendLambdaTask(target as ChildDispatcher, completion as Continuation<Any?>, 3)
        4 -> SuspendLambdaTask(target as PointerInputNode, completion as Continuation<Any?>, 4)
        5 -> SuspendLambdaTask(target as DragState, completion as Continuation<Any?>, 5)
        6 -> SuspendLambdaTask(target as LayoutTask, completion as Continuation<Any?>, 6)
        7 -> SuspendLambdaTask(target as Measurer, completion as Continuation<Any?>, 7)
        8 -> {
            val task = SuspendLambdaTask(2, completion as Continuation<Any?>)
            task.target = value
            task
        }
        else -> SuspendLambdaTask(target as Effect, completion as Continuation<Any?>, 9)
    }

    /**
     * Most kinds store label and then make one suspending call, so a resume skips straight to
     * checking that call's result. Kind 8 loops over frames instead.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val host: ScrollHost = target as ScrollHost
                        // Kinds 0 and 1 both animate toward 0f: kind 0 uses the host's animation
                        // and kind 1 uses the controller itself.
                        val value = 0f
                        label = 1
                        val outcome = AnimationController.animateTo(
                            host.animation,
                            value,
                            null,
                            this,
                            14,
                        )
                        // A suspended animateTo passes its marker up, and the later resume enters
                        // label 1, which only rethrows a failure.
                        if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val controller = target as AnimationController
                        val value = 0f
                        label = 1
                        val outcome = AnimationController.animateTo(
                            controller,
                            value,
                            null,
                            this,
                            14,
                        )
                        if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            2 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    // A fresh counter for each run, handed to ActionReducer together with the
                    // handler that collects the event stream.
                    val pressCount = IntRef()
                    val handler = target as GestureHandler
                    val events = handler.eventSource.events
                    val collector = ActionReducer(1, pressCount, handler)
                    label = 1
                    e5.c0_2.j(
                        events,
                        collector,
                        this,
                    )
                    CoroutineSingletons.COROUTINE_SUSPENDED
                }

                // Resumed once collection ends: a failure is rethrown, and otherwise the result is
                // Unit.
                1 -> {
                    result.throwOnFailure()
                    Unit
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            3 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val dispatcher = target as ChildDispatcher
                        label = 1
                        // dispatch receives this task as its continuation and resumes it into
                        // label 1 when it finishes.
                        val outcome = dispatcher.dispatch(this)
                        if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            4 -> {
                val node = target as PointerInputNode
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val handler: PointerInputEventHandler = node.pointerInputHandler
                        // Kind 4 records label 2, and the resume branch treats 1 and 2 alike, both
                        // only checking the result.
                        label = 2
                        val outcome = handler.invoke(
                            node,
                            this,
                        )
                        if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    }

                    1, 2 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            5 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    // Three separate counters for each run, passed to ZipCollector along with the
                    // drag state.
                    val presses = IntRef()
                    val hovers = IntRef()
                    val focuses = IntRef()
                    val drag = target as DragState
                    val events = drag.eventSource.events
                    val collector = ZipCollector(presses, hovers, focuses, drag, 1)
                    label = 1
                    e5.c0_2.j(
                        events,
                        collector,
                        this,
                    )
                    CoroutineSingletons.COROUTINE_SUSPENDED
                }

                1 -> {
                    result.throwOnFailure()
                    Unit
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            6 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val task = target as LayoutTask
                        label = 1
                        // The layout task is launched with a null second argument and with this
                        // task as its continuation.
                        val outcome = Launcher.launch(task, null, this)
                        if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            7 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    // The Measurer's channel is wrapped in an ActionCoroutine before the call.
                    val channel = (target as Measurer).channel
                    label =
                        1
                    b5.z_2.c(
                        ActionCoroutine(
                            channel,
                            null,
                            20,
                        ),
                        this,
                    )
                }

                1 -> {
                    result.throwOnFailure()
                    // Unlike the other kinds, kind 7 yields the resumed value itself instead of
                    // Unit; throwOnFailure has already rejected a failure.
                    result.getOrNull()
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Both branches read the scope from target: on the first entry it comes from create,
            // and on a resume it comes from the write inside the loop.
            8 -> {
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        scope = target as CoroutineScope
                    }

                    // A resume with label 1 means one frame has passed; the scope is recovered
                    // before the result is checked.
                    1 -> {
                        scope = target as CoroutineScope
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Waits for one frame after another while the scope stays active.
                while (scope.coroutineContext.isActive) {
                    // Each frame gets a new Tracker, which is handed to withFrame.
                    val tracker = Tracker(
                        17,
                    )
                    // The scope is written back to target before suspending, so the label-1 branch
                    // can recover it after the resume.
                    target = scope
                    label =
                        1
                    val frameContext = context
                    // The frame clock comes from this coroutine's own context. If withFrame
                    // suspends, the method returns, and the resume re-enters through label 1 and
                    // tests isActive again.
                    val outcome = Dispatcher.frameClock(frameContext).withFrame(tracker, this)
                    if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                // Reached only once the scope's context reports that it is no longer active.
                Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val effect = target as Effect
                        label = 1
                        // start receives this task as its continuation and resumes it into label
                        // 1.
                        val outcome = effect.start(this)
                        if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Returned when start finishes without suspending, or after a successful resume.
                Unit
            }
        }
    }
}
