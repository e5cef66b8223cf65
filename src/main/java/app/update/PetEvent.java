package app.update;

/** An event about a pet, handed to a PetEventDispatcher (HomePositionCallback). Nothing in the app makes one. */
public interface PetEvent {
}
