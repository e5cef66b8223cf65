package app.ui;

/** Stand-in for foundation's default press indication node (library code under a readable name): pressed while a press of its eventSource lasts. */
public final class PressIndicatorNode {
    public final EventSource eventSource;
    public boolean pressed;

    public PressIndicatorNode(EventSource eventSource) { this.eventSource = eventSource; }
}
