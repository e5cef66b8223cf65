/*
 * The two screen orientations; all holds both in declaration order, so all.get(i) has ordinal i.
 */
package app.update;

import java.util.Arrays;
import java.util.List;

/**
 * Declaration order fixes ordinal(); reordering changes any ordinal-based logic.
 */
public enum Orientation {
   PORTRAIT,
   LANDSCAPE;

   public static final List<Orientation> all = Arrays.asList(values());
}
