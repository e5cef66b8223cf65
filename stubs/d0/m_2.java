package d0;

/**
 * Stand-in for material3's AnchoredDraggableState under its short name: h the target value (a
 * state), d confirmValueChange. Nothing is laid out or dragged in the stand-in, so there are no
 * anchors to animate between: a value is settled at once, and the target is also the current value.
 */
public final class m_2 {
    public final f0.y0_2 h;
    public final r4.c_2 d;

    public m_2(Object initialValue, r4.c_2 confirmValueChange) {
        this.h = f0.p_2.u(initialValue);
        this.d = confirmValueChange;
    }

    /** Settles at the value. */
    public void settle(Object value) { h.setValue(value); }
}
