/*
 * Four side constants with ordinals LEFT 0, RIGHT 1, TOP 2 and BOTTOM 3.
 */
package app.update;

public enum Edge {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
