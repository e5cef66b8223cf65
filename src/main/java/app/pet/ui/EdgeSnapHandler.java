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

/**
 * For each event delivered through r2_2.d, finds the wall nearest the pointer and stores a wall
 * target for it.
 */
public final class EdgeSnapHandler implements Function1 {
    public final boolean enabled;
    public final m1.s_2 layout;
    public final float fraction;
    public final long toggleSeed;
    public final h1.a_2 callback;
    public final MutableState selectedCharacterState;

    public EdgeSnapHandler(
        boolean enabled,
        m1.s_2 layout,
        float fraction,
        long toggleSeed,
        h1.a_2 callback,
        MutableState selectedCharacterState
    ) {
        this.enabled = enabled;
        this.layout = layout;
        this.fraction = fraction;
        this.toggleSeed = toggleSeed;
        this.callback = callback;
        this.selectedCharacterState = selectedCharacterState;
    }

    @Override
    public final Object invoke(Object p0) {
        b1.b_2 offsets = (b1.b_2) p0;
        // All work happens only when enabled is false. When true, this handler does nothing.
        if (!this.enabled) {
            Pair[] pairs = new Pair[4];
            long packed = offsets.a_3;
            // The offset packs float x in the high 32 bits and y in the low 32. Size packs int
            // width and height the same way. For example, x = 540 on width 1080 gives 0.5.
            int xBits = (int) (packed >> 32);
            float x = Float.intBitsToFloat(xBits);
            m1.b0_2 node = (m1.b0_2) this.layout;
            long sizeLong = node.B;
            int widthBits = (int) (sizeLong >> 32);
            // A zero width or height yields an infinite or NaN fraction.
            float normalizedX = x / widthBits;
            int yBits = (int) (packed & 0xffffffffL);
            float y = Float.intBitsToFloat(yBits);
            int heightBits = (int) (node.B & 0xffffffffL);
            float normalizedY = y / heightBits;
            // scale, taken from fraction with bounds 0.3 and 3.5, weights only the left and right
            // distances. Top and bottom use raw normalized y against 0.21 and 0.84.
            float scale = m.h_2.p(this.fraction, 0.3f, 3.5f);
            float clampedY = m.h_2.p(normalizedY, 0.21f, 0.84f);
            TableSpan span = AppUtils.computeClampedSpan(clampedY);
            float leftSpan = span.left;
            float leftDist = Math.abs(normalizedX - leftSpan) * scale;
            pairs[0] = new Pair(Edge.LEFT, leftDist);
            float rightSpan = span.right;
            float rightDist = Math.abs(rightSpan - normalizedX) * scale;
            pairs[1] = new Pair(Edge.RIGHT, rightDist);
            float topDist = Math.abs(normalizedY - 0.21f);
            pairs[2] = new Pair(Edge.TOP, topDist);
            float bottomDist = Math.abs(0.84f - normalizedY);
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
                    // Strict comparison keeps the earlier pair on ties, so ties resolve in the
                    // order LEFT, RIGHT, TOP, BOTTOM. A NaN distance never replaces a finite one.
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
            // Ordinals 0 and 1 are placed along clampedY, and 2 and 3 along normalizedX. Any other
            // ordinal throws.
            if (edgeOrdinal == 0 || edgeOrdinal == 1) {
                point = AppUtils.createWallPoint(snapEdge, clampedY, scale);
            } else if (edgeOrdinal == 2 || edgeOrdinal == 3) {
                point = AppUtils.createWallPoint(snapEdge, normalizedX, scale);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // The parity of toggleSeed + 1 picks the vendor: seed 0 gives SHANSHI, seed 1 gives
            // SOFTSTONE.
            FootballBoundaryTarget adjustedWall = AppUtils.adjustWall(point, ((this.toggleSeed + 1L) % 2L == 0L) ? PetCharacter.SOFTSTONE : PetCharacter.SHANSHI, this.fraction);
            // The state is written before the callback, so the callback sees the new wall.
            this.selectedCharacterState.setValue(adjustedWall);
            h1.b_2 callbackHolder = (h1.b_2) this.callback;
            callbackHolder.a();
        }
        return Unit.INSTANCE;
    }
}
