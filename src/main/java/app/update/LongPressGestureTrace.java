/*
 * Keeps a bounded, time-ordered history of long-press samples as an immutable value. addSample
 * never changes this trace; it returns a new one built on fresh lists. Each new point is clamped
 * and its timestamp is raised to at least the last one. It then either replaces a nearly identical
 * last sample or is appended, after which only the newest 96 samples are kept.
 */
package app.update;

import app.util.AppUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class LongPressGestureTrace {
   public final List<LongPressGestureSample> samples;

   public LongPressGestureTrace(List<LongPressGestureSample> samples) {
      // The list is stored as given. addSample reads it but writes only into new lists.
      this.samples = samples;
   }

   public final LongPressGestureTrace addSample(float horizontal, float vertical, long atMillis) {
      float clampedHorizontal = RangesKt.coerceIn(horizontal, -1.0F, 1.0F);
      float clampedVertical = RangesKt.coerceIn(vertical, -1.0F, 1.0F);
      List<LongPressGestureSample> current = this.samples;
      LongPressGestureSample previous = (LongPressGestureSample) CollectionsKt.lastOrNull(current);
      // An empty trace uses 0 as the floor, so a negative atMillis on the first sample becomes 0.
      // For example, a last sample at 500 and an atMillis of 480 give a sample stamped 500.
      long previousMillis = previous != null ? previous.atMillis : 0L;
      // timestamps never move backwards
      LongPressGestureSample sample = new LongPressGestureSample(clampedHorizontal, clampedVertical,
            atMillis < previousMillis ? previousMillis : atMillis);
      LongPressGestureSample last = (LongPressGestureSample) CollectionsKt.lastOrNull(current);
      // Both axes must differ by less than 0.002 after clamping. For example, a last sample of
      // (0.500, 0.300) and a new one of (0.501, 0.299) differ by 0.001 on each axis, so the last
      // sample is swapped out and the size stays the same. The replacement keeps a timestamp no
      // earlier than the one it replaces.
      if (last != null && Math.abs(last.horizontal - clampedHorizontal) < 0.002F
            && Math.abs(last.vertical - clampedVertical) < 0.002F) {
         // nearly the same position: replace the last sample instead of appending
         int keepCount = current.size() - 1;
         int taken = 0;
         if (keepCount < 0) {
            keepCount = 0;
         }

         if (keepCount < 0) {
            throw new IllegalArgumentException("Requested element count " + keepCount + " is less than zero.");
         }

         // last is non-null here, so keepCount is size minus one and at least 0. The branches
         // below copy the first keepCount elements, using an empty list for 0 and a single-element
         // list for 1.
         List kept;
         if (keepCount == 0) {
            kept = CollectionsKt.emptyList();
         } else if (keepCount >= current.size()) {
            kept = CollectionsKt.toList(current);
         } else if (keepCount != 1) {
            ArrayList list = new ArrayList<>(keepCount);
            Iterator iterator = current.iterator();
            while (iterator.hasNext()) {
               list.add(iterator.next());
               if (++taken == keepCount) {
                  break;
               }
            }

            kept = AppUtils.readOnlyList(list);
         } else {
            Object first;
            if (current instanceof List) {
               first = CollectionsKt.first((List) current);
            } else {
               Iterator iterator = current.iterator();
               if (!iterator.hasNext()) {
                  throw new NoSuchElementException("Collection is empty.");
               }

               first = iterator.next();
            }

            kept = AppUtils.listOf(first);
         }

         return new LongPressGestureTrace(CollectionsKt.plus(kept, sample));
      }

      List appended = CollectionsKt.plus(current, sample);
      int size = appended.size();
      // keep only the most recent 96 samples
      List trimmed;
      // A list of up to 96 samples is copied whole. A longer one keeps indices size - 96 through
      // size - 1. For example, 97 samples drop index 0 and keep the other 96 in order.
      if (96 >= size) {
         trimmed = CollectionsKt.toList(appended);
      } else {
         ArrayList recent = new ArrayList<>(96);
         if (appended instanceof RandomAccess) {
            for (int index = size - 96; index < size; index++) {
               recent.add(appended.get(index));
            }
         } else {
            Iterator iterator = appended.listIterator(size - 96);
            while (iterator.hasNext()) {
               recent.add(iterator.next());
            }
         }

         trimmed = recent;
      }

      return new LongPressGestureTrace(trimmed);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LongPressGestureTrace)) {
         return false;
      } else {
         LongPressGestureTrace that = (LongPressGestureTrace) other;
         // Comparing the two lists needs the same size and equal samples in the same order.
         return Intrinsics.areEqual(this.samples, that.samples);
      }
   }

   @Override
   public final int hashCode() {
      return this.samples.hashCode();
   }

   @Override
   public final String toString() {
      return "LongPressGestureTrace(samples=" + this.samples + ")";
   }
}
