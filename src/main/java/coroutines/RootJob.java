/*
 * Job node whose d returns itself, b reports true and i reports false.
 */
package coroutines;

public final class RootJob extends g5.j_2 implements b5.r0_2 {
    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final RootJob d() {
        return this;
    }

    @Override
    public final boolean i() {
        return false;
    }
}
