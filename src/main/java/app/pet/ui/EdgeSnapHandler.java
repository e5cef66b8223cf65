/*
 * Snaps a pointer position to the nearest boundary and publishes the result. It unpacks x and y
 * from the event's packed offset and divides them by the two halves of the node's B value. It then
 * measures the distances to the left and right ends of a span that depends on the clamped y, and
 * to the fixed top and bottom lines, and keeps the smallest. It builds a wall point on that edge,
 * adjusts it for one of two characters chosen by the parity of cycle, stores it in wallTarget and
 * then fires the haptic. PetPointerInputHandler creates one of these for each pointer scope.
 */
package app.pet.ui;

import androidx.compose.runtime.MutableState;

import app.update.PetCharacter;
import app.update.Edge;
import app.update.FootballBoundaryTarget;
import app.update.TableSpan;

import app.util.AppUtils;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class EdgeSnapHandler implements Function1 {
    public final boolean still;
    public final m1.s_2 layout;
    public final float aspectRatio;
    public final long cycle;
    public final h1.a_2 haptic;
    public final MutableState wallTarget;

    public EdgeSnapHandler(
        boolean still,
        m1.s_2 layout,
        float aspectRatio,
        long cycle,
        h1.a_2 haptic,
        MutableState wallTarget
    ) {
        this.still = still;
        this.layout = layout;
        this.aspectRatio = aspectRatio;
        this.cycle = cycle;
        this.haptic = haptic;
        this.wallTarget = wallTarget;
    }

    @Override
    public final Object invoke(Object p0) {
        b1.b_2 offsets = (b1.b_2) p0;
        // All work happens only when still is false. When true, this handler does nothing.
        if (!this.still) {
            Pair[] pairs = new Pair[4];
            // The offset packs two floats: x is the raw bits in the upper 32 bits and y is in the
            // lower 32 bits.
            long packed = offsets.a_3;
            int xBits = (int) (packed >> 32);
            float x = Float.intBitsToFloat(xBits);
            m1.b0_2 node = (m1.b0_2) this.layout;
            long sizeLong = node.B;
            int widthBits = (int) (sizeLong >> 32);
            // The divisor is the upper half taken as an int, not as float bits. For example, x 540
            // over 1080 gives 0.5.
            float normalizedX = x / widthBits;
            int yBits = (int) (packed & 0xffffffffL);
            float y = Float.intBitsToFloat(yBits);
            int heightBits = (int) (node.B & 0xffffffffL);
            float normalizedY = y / heightBits;
            // clampedAspectRatio, taken from aspectRatio with bounds 0.3 and 3.5, weights only the
            // left and right distances. Top and bottom use raw normalized y against PITCH_TOP and
            // PITCH_BOTTOM.
            float clampedAspectRatio = RangesKt.coerceIn(this.aspectRatio, 0.3f, 3.5f);
            float clampedY = RangesKt.coerceIn(normalizedY, AppUtils.PITCH_TOP, AppUtils.PITCH_BOTTOM);
            // The left and right ends come from the span at this height, so the side distances
            // change with y.
            TableSpan span = AppUtils.computeClampedSpan(clampedY);
            float leftSpan = span.left;
            // For example, x 0.2 with a span left of 0.1 and a ratio of 2.0 gives a left distance
            // of 0.2.
            float leftDist = Math.abs(normalizedX - leftSpan) * clampedAspectRatio;
            pairs[0] = new Pair(Edge.LEFT, leftDist);
            float rightSpan = span.right;
            float rightDist = Math.abs(rightSpan - normalizedX) * clampedAspectRatio;
            pairs[1] = new Pair(Edge.RIGHT, rightDist);
            // For example, a y of 0.9 with PITCH_BOTTOM 1.0 gives a bottom distance of 0.1. That
            // beats the left distance of 0.2 above, so BOTTOM would be chosen.
            float topDist = Math.abs(normalizedY - AppUtils.PITCH_TOP);
            pairs[2] = new Pair(Edge.TOP, topDist);
            float bottomDist = Math.abs(AppUtils.PITCH_BOTTOM - normalizedY);
            pairs[3] = new Pair(Edge.BOTTOM, bottomDist);
            // Pick the edge with the smallest distance
            Iterator iterator = AppUtils.listOf(pairs).iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Object next = iterator.next();
            if (iterator.hasNext()) {
                Pair pair = (Pair) next;
                float first = ((Number) (pair.getSecond())).floatValue();
                do {
                    Object candidateElement = iterator.next();
                    Pair candidate = (Pair) candidateElement;
                    float second = ((Number) (candidate.getSecond())).floatValue();
                    // A strictly greater test means a tie keeps the earlier pair, in the order
                    // LEFT, RIGHT, TOP, BOTTOM.
                    if (Float.compare(first, second) > 0) {
                        next = candidateElement;
                        first = second;
                    }
                } while (iterator.hasNext());
            }
            Pair closest = (Pair) next;
            Edge snapEdge = (Edge) (closest.getFirst());
            FootballBoundaryTarget point;
            int edgeOrdinal = snapEdge.ordinal();
            // Ordinals 0 and 1 take the clamped y as the position along the edge, and ordinals 2
            // and 3 take the normalized x. Any other ordinal throws.
            if (edgeOrdinal == 0 || edgeOrdinal == 1) {
                point = AppUtils.createWallPoint(snapEdge, clampedY, clampedAspectRatio);
            } else if (edgeOrdinal == 2 || edgeOrdinal == 3) {
                point = AppUtils.createWallPoint(snapEdge, normalizedX, clampedAspectRatio);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // The parity of cycle + 1 picks the passer: cycle 0 gives SHANSHI, cycle 1 gives
            // SOFTSTONE.
            FootballBoundaryTarget adjustedWall = AppUtils.adjustWall(point, ((this.cycle + 1L) % 2L == 0L) ? PetCharacter.SOFTSTONE : PetCharacter.SHANSHI, this.aspectRatio);
            // The target is written before the haptic tick.
            this.wallTarget.setValue(adjustedWall);
            h1.b_2 hapticFeedback = (h1.b_2) this.haptic;
            hapticFeedback.a();
        }
        return Unit.INSTANCE;
    }
}
