/*
 * Two travel axes, DEPTH and HORIZONTAL, used by PlaygroundPresentation.
 */
package app.update;

public enum TravelAxis {
   DEPTH,
   HORIZONTAL;
}
