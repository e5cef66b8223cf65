package androidx.compose.ui.input.pointer;

/**
 * Stand-in for Compose UI's PointerInputEventHandler (not served): the block a pointerInput modifier runs,
 * as its compiled form takes it (the scope, and the continuation last), also with a plain Kotlin continuation.
 */
public interface PointerInputEventHandler {
    Object invoke(m1.s_2 scope, i4.c_2 completion);

    @SuppressWarnings("unchecked")
    default Object invoke(m1.s_2 scope, Object completion) {
        return invoke(scope, i4.c_2.of((kotlin.coroutines.Continuation<Object>) completion));
    }
}
