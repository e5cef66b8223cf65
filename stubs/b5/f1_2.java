package b5;

/** Stand-in for kotlinx.coroutines' NonDisposableHandle under its short name: d is the one value; disposing it does nothing. */
public final class f1_2 implements k_2 {
    public static final f1_2 d = new f1_2();

    private f1_2() {}

    @Override public void dispose() { kotlinx.coroutines.NonDisposableHandle.INSTANCE.dispose(); }
}
