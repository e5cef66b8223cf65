package l1;

import kotlin.coroutines.Continuation;

/** Stand-in for Compose UI's NestedScrollConnection under its short name: n0 onPreScroll, L onPostScroll, A onPreFling, Q onPostFling. */
public interface a_2 {
    long n0(int source, long available);

    long L(int source, long consumed, long available);

    Object A(long available, Continuation continuation);

    Object Q(long consumed, long available, Continuation continuation);
}
