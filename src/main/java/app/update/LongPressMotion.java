/*
 * all is built once from values(), so an index into it equals that scene's ordinal.
 */
package app.update;

import java.util.Arrays;
import java.util.List;

/**
 * The six long-press scenes. Declaration order fixes ordinal(); reordering changes any
 * ordinal-based logic.
 */
public enum LongPressMotion {
   SPIN_TOSS,
   SHOT_PUT,
   WIND_UP,
   BURROW_DIG,
   BUBBLE_INFLATE,
   PAPER_PLANE;

   public static final List<LongPressMotion> all = Arrays.asList(values());
}
