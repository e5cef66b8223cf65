package d0;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for material3's AnchoredDraggableState under its short name: h the target value (a
 * state), d confirmValueChange. Nothing is laid out or dragged in the stand-in, so there are no
 * anchors to animate between: a value is settled at once, and the target is also the current value.
 * i is the offset (NaN until laid out, so never here), f() requireOffset, d() the anchors (none),
 * e(delta) newOffsetForDelta.
 */
public final class m_2 {
    public final MutableState h;
    public final Function1 d;
    public final MutableFloatState i = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NaN);

    public m_2(Object initialValue, Function1 confirmValueChange) {
        this.h = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        // d is kept but never called; material3 settles on a new value only when
        // confirmValueChange allows it.
        this.d = confirmValueChange;
    }

    public float f() {
        float offset = i.getFloatValue();
        if (Float.isNaN(offset)) throw new IllegalStateException("The offset was read before being initialized.");
        return offset;
    }

    public Anchors d() { return new Anchors(); }

    /** With no anchors there are no bounds to keep the new offset within. */
    public float e(float delta) { return (Float.isNaN(i.getFloatValue()) ? 0f : i.getFloatValue()) + delta; }

    /** The anchors: none, so c() (minAnchor) is NaN. */
    public static final class Anchors {
        public float c() { return Float.NaN; }
    }

    /** Settles at the value. */
    public void settle(Object value) { h.setValue(value); }
}
