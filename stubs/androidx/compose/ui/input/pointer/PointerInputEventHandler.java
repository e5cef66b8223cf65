package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Compose UI's PointerInputEventHandler (not served): the block a pointerInput modifier runs,
 * as its compiled form takes it (the scope, and the continuation last). Kotlin reads a trailing Continuation as a
 * suspend call, so Kotlin that passes its own frame reaches the Object overload.
 */
public interface PointerInputEventHandler {
    Object invoke(m1.s_2 scope, Continuation completion);

    default Object invoke(m1.s_2 scope, Object completion) {
        return invoke(scope, (Continuation) completion);
    }
}
