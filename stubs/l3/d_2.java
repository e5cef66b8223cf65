package l3;

/** Stand-in for a merged Kotlin helper class under its short name: t is closeFinally. */
public final class d_2 {
    public static void t(AutoCloseable closeable, Throwable cause) { kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause); }
}
