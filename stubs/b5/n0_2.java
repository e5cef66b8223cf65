package b5;

/** Stand-in for kotlinx.coroutines' EventLoopImplBase under its short name: r() is the thread it runs on. */
public abstract class n0_2 extends kotlinx.coroutines.EventLoopImplBase {
    public abstract Thread r();

    @Override protected Thread getThread() { return r(); }
}
