/*
 * Enum of three interaction states: none, a drag, or a long press.
 */
package app.pet.ui;

public enum DragState {
    NONE,
    DRAG,
    LONG_PRESS;

    DragState() {}
}
