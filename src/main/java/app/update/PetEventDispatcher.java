/*
 * A single-method interface, so a lambda can stand in for it.
 */
package app.update;

/** Takes pet events (HomePositionCallback hands them on). Nothing in the app implements it. */
public interface PetEventDispatcher {
    void dispatch(PetEvent event);
}
