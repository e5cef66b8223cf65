/*
 * key is computed per constant with Locale.ROOT when the class loads, so TOGETHER maps to
 * "together" whatever the device locale.
 */
package app.update;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The companion mode: both pets or one. key is its stored form, the lower-cased name. */
public enum PetMode {
    TOGETHER,
    SOFTSTONE,
    SHANSHI;

    public static final List<PetMode> all = Arrays.asList(values());
    public final String key = name().toLowerCase(Locale.ROOT);
}
