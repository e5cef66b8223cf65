/*
 * A singleton with a private constructor, so INSTANCE is its only instance and it holds no state.
 */
package app.update;

/** The long-press rules object CharacterReleaseHandler consults; R8 inlined what it asks of it there, leaving only the object. */
public final class LongPressSettings {
    public static final LongPressSettings INSTANCE = new LongPressSettings();

    private LongPressSettings() {}
}
