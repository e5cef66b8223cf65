package c0;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for material3's SheetState under its short name: c its anchored draggable state. The
 * members only the stand-in's ModalBottomSheet calls keep their own names; with no layout, show and
 * hide settle at once.
 */
public final class i2_2 {
    public final boolean skipPartiallyExpanded;
    public final d0.m_2 c;

    public i2_2(boolean skipPartiallyExpanded, Function1 confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.c = new d0.m_2(j2_2.Hidden, confirmValueChange);
    }

    public boolean isVisible() { return c.h.getValue() != j2_2.Hidden; }

    public void show() { c.settle(skipPartiallyExpanded ? j2_2.Expanded : j2_2.PartiallyExpanded); }

    public void hide() { c.settle(j2_2.Hidden); }
}
