/*
 * Two facing values, FRONT and SIDE, with no fields or behavior.
 */
package app.update;

public enum PetFacing {
    FRONT,
    SIDE
}
