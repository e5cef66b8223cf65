package b5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' AbstractCoroutine under its short name: y is afterCompletion, h resumeWith, X onStart. */
public abstract class a_2 extends kotlinx.coroutines.AbstractCoroutine<Object> implements Continuation<Object> {
    public a_2(CoroutineContext parentContext, boolean active) { super(parentContext, true, active); }

    @Override protected void afterCompletion(Object state) { y(state); }

    public void y(Object state) { super.afterCompletion(state); }

    @Override protected void onStart() { X(); }

    public void X() { super.onStart(); }

    public final void h(Object result) { resumeWith(result); }
}
