/*
 * Singleton marker whose toString reads "Active"; ACTIVE is the shared instance.
 */
package coroutines;

public final class ActiveState implements b5.g1_2 {
    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
