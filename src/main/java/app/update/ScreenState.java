/*
 * Two scenes with no data; code branches on the constant itself.
 */
package app.update;

/** The rest screen's scene: the walking playground or football. */
public enum ScreenState {
    PLAYGROUND,
    FOOTBALL
}
