/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only instance.
 */
package app.update;

/** The shake rules object ImpulseHandler consults; R8 inlined what it asks of it there, leaving only the object. */
public final class ShakeScheduler {
    public static final ShakeScheduler INSTANCE = new ShakeScheduler();

    private ShakeScheduler() {}
}
