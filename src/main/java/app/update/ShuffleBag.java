/*
 * Hands out the entries of a non-empty list in shuffled rounds, with each entry coming up once per
 * round. next reserves the head of an internal queue without removing it, and keeps returning that
 * item until completeReservation removes it and records it as lastItem. cancelReservation instead
 * drops the reservation, so the next call offers the same head again. When the queue runs dry,
 * next builds a new round with a Fisher-Yates shuffle.
 */
package app.update;

import app.util.AppUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class ShuffleBag<T> {
    /**
     * Last completed item, null before the first completion; a new round is kept from starting
     * with it.
     */
    public Object lastItem;
    public final ArrayDeque queue;
    public final Random random;
    public final List items;
    /**
     * Item returned by next that still sits at the queue head; null when nothing is reserved.
     */
    public Object reserved;

    public ShuffleBag(List items, Random random) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(random, "random");
        this.random = random;
        this.items = CollectionsKt.toList(items);
        this.queue = new ArrayDeque();
        if (this.items.isEmpty()) {
            throw new IllegalArgumentException("ShuffleBag needs at least one item");
        }
    }

    public final void cancelReservation(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (!Intrinsics.areEqual(this.reserved, item)) {
            throw new IllegalArgumentException("Only the reserved item can be cancelled");
        }
        this.reserved = null;
    }

    public final void completeReservation(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (!Intrinsics.areEqual(this.reserved, item)) {
            throw new IllegalArgumentException("Only the reserved item can be completed");
        }
        // Only this method removes from the queue, so the head must still be the item that next
        // reserved.
        if (!Intrinsics.areEqual(this.queue.removeFirst(), item)) {
            throw new IllegalStateException("ShuffleBag reservation drifted");
        }
        this.lastItem = item;
        this.reserved = null;
    }

    // Returns the reserved item, or reserves the head of the queue, refilling it with a new shuffled round when empty.
    public final T next() {
        Object reserved = this.reserved;
        if (reserved != null) {
            return (T) reserved;
        }
        ArrayDeque itemDeque = this.queue;
        if (itemDeque.isEmpty()) {
            List source = this.items;
            Intrinsics.checkNotNullParameter(source, "<this>");
            Random random = this.random;
            Intrinsics.checkNotNullParameter(random, "random");
            List shuffled = CollectionsKt.toMutableList(source);
            int lastIndex = AppUtils.lastIndex(shuffled);
            // Fisher-Yates shuffle
            while (lastIndex > 0) {
                int swapIndex = random.nextInt(lastIndex + 1);
                // set returns the element it replaces, so this swaps the two slots in one line:
                // with [A, B, C], lastIndex 2 and swapIndex 0, the list becomes [C, B, A].
                shuffled.set(swapIndex, shuffled.set(lastIndex, shuffled.get(swapIndex)));
                lastIndex--;
            }
            ArrayList round = (ArrayList) CollectionsKt.toMutableList(shuffled);
            // Avoid starting the new round with the item that was completed last
            if (round.size() > 1 && Intrinsics.areEqual(CollectionsKt.first(round), this.lastItem)) {
                // Finds the first entry not equal to lastItem and swaps it to the front; with
                // lastItem A, [A, A, B] becomes [B, A, A].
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
        // The queue always holds an item here, because a refill adds every entry of the non-empty
        // list.
        if (!itemDeque.isEmpty()) {
            this.reserved = itemDeque.first();
            return (T) this.reserved;
        }
        throw new NoSuchElementException("ArrayDeque is empty.");
    }
}
