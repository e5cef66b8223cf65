/*
 * all is built once from values(), so it lists the six stories in declaration order; the tests
 * iterate it.
 */
package app.update;

import java.util.Arrays;
import java.util.List;

/**
 * The six shake stories. Declaration order fixes ordinal(); reordering changes any ordinal-based
 * logic.
 */
public enum ShakeMotion {
   DIZZY,
   ECHO,
   BUBBLES,
   FEIGN_COLLAPSE,
   WOBBLE,
   LOST;

   public static final List<ShakeMotion> all = Arrays.asList(values());
}
