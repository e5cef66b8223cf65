package f0;

import androidx.compose.runtime.ComposerKt;

/** Stand-in for the Compose runtime's error helpers under their short names: a composeImmediateRuntimeError, b composeRuntimeError. */
public final class k_2 {
    private k_2() {}

    public static void a(String message) { ComposerKt.composeImmediateRuntimeError(message); }

    public static void b(String message) { ComposerKt.composeRuntimeError(message); }
}
