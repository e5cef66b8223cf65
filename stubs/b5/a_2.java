package b5;

/** Stand-in for kotlinx.coroutines' AbstractCoroutine under its short name: y is afterCompletion, h resumeWith, X onStart. */
public abstract class a_2 extends kotlinx.coroutines.AbstractCoroutine<Object> implements i4.c_2<Object> {
    public a_2(i4.h_2 parentContext, boolean active) { super(parentContext, true, active); }

    @Override protected void afterCompletion(Object state) { y(state); }

    public void y(Object state) { super.afterCompletion(state); }

    @Override protected void onStart() { X(); }

    public void X() { super.onStart(); }

    public final void h(Object result) { resumeWith(result); }
}
