package b5;

/** Stand-in for kotlinx.coroutines' CompletedExceptionally under its short name: a is the cause. */
public class o_2 extends kotlinx.coroutines.CompletedExceptionally {
    public final Throwable a;

    public o_2(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
