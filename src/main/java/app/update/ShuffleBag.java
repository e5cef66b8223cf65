package app.update;

import app.util.AppUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deals items in shuffled rounds. next() reserves an item, which must then be completed or
 * cancelled before another is dealt.
 */
public final class ShuffleBag<T> {
    public Object lastItem;
    public final f4.k_2 queue;
    public final v4.d_2 random;
    public final List items;
    public Object reserved;

    public ShuffleBag(List list, v4.d_2 random) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(random, "random");
        this.random = random;
        this.items = f4.m_2.v0(list);
        this.queue = new f4.k_2();
        // An empty list throws here, so next() always has a round to deal.
        if (this.items.isEmpty()) {
            throw new IllegalArgumentException("ShuffleBag needs at least one item");
        }
    }

    /**
     * The queue is untouched, so the next call to next() offers the same head item again.
     */
    public final void cancelReservation(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        if (!Intrinsics.areEqual(this.reserved, obj)) {
            throw new IllegalArgumentException("Only the reserved item can be cancelled");
        }
        this.reserved = null;
    }

    /**
     * Completing pops the head. It must be the reserved item, or the queue changed while the
     * reservation was held.
     */
    public final void completeReservation(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        if (!Intrinsics.areEqual(this.reserved, obj)) {
            throw new IllegalArgumentException("Only the reserved item can be completed");
        }
        if (!Intrinsics.areEqual(this.queue.removeFirst(), obj)) {
            throw new IllegalStateException("ShuffleBag reservation drifted");
        }
        // Remembered so the next refill does not open with this item.
        this.lastItem = obj;
        this.reserved = null;
    }

    // Returns the reserved item, or reserves the head of the queue, refilling it with a new shuffled round when empty.
    public final T next() {
        Object obj = this.reserved;
        if (obj != null) {
            return (T) obj;
        }
        f4.k_2 itemDeque = this.queue;
        if (itemDeque.isEmpty()) {
            List source = this.items;
            Intrinsics.checkNotNullParameter(source, "<this>");
            v4.d_2 random = this.random;
            Intrinsics.checkNotNullParameter(random, "random");
            List shuffled = f4.m_2.x0(source);
            int lastIndex = AppUtils.lastIndex(shuffled);
            // Fisher-Yates shuffle
            while (lastIndex > 0) {
                int swapIndex = random.a(lastIndex + 1);
                ArrayList arrayList = (ArrayList) shuffled;
                arrayList.set(swapIndex, arrayList.set(lastIndex, arrayList.get(swapIndex)));
                lastIndex--;
            }
            ArrayList round = f4.m_2.w0(shuffled);
            // Avoid starting the new round with the item that was completed last
            if (round.size() > 1 && Intrinsics.areEqual(f4.m_2.l0(round), this.lastItem)) {
                // Finds the first item differing from lastItem and swaps it to the front. For
                // example, round [B, A, C] with lastItem B gives index 1, then [A, B, C].
                Iterator it = round.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (!Intrinsics.areEqual(it.next(), this.lastItem)) {
                        break;
                    }
                    index++;
                }
                Object first = round.get(0);
                round.set(0, round.get(index));
                round.set(index, first);
            }
            itemDeque.addAll(round);
        }
        if (!itemDeque.isEmpty()) {
            // The item stays reserved until completed or cancelled. Repeated calls return it
            // without advancing.
            this.reserved = itemDeque.first();
            return (T) this.reserved;
        }
        throw new NoSuchElementException("ArrayDeque is empty.");
    }
}
