package c0;

import androidx.compose.runtime.Composer;

/** Stand-in for material3's BottomSheetDefaults under its short name: a is DragHandle(modifier, width, height, shape, color), a bar of that size. */
public final class d_2 {
    public void a(v0.l_2 modifier, float width, float height, c1.k0_2 shape, long color, Composer composer, int changed) {
        // Shape and color are ignored here.
        s1.Shows.leaf(composer, modifier.c(new t.Placed("dragHandle", new float[]{width, height})));
    }
}
