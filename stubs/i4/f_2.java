package i4;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for CoroutineContext.Element under its short name. */
public interface f_2 extends h_2, CoroutineContext.Element {
}
