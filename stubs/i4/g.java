package i4;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for CoroutineContext.Key under its short name. */
public interface g<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
