package app.update;

/** The shake rules object ImpulseHandler consults; R8 inlined what it asks of it there, leaving only the object. */
public final class ShakeSettings {
    public static final ShakeSettings INSTANCE = new ShakeSettings();

    private ShakeSettings() {}
}
