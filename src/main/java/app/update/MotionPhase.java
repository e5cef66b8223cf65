/*
 * Five motion phases, declared in order from OBSERVE through RECEIVE.
 */
package app.update;

public enum MotionPhase {
    OBSERVE,
    WIND_UP,
    CONTACT,
    RECOVER,
    RECEIVE,
}
