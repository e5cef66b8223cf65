package app.ui;

/** Stand-in for foundation's default press indication node (library code under a readable name): pressed while a press lasts. */
public final class PressIndicatorNode {
    public boolean pressed;
}
