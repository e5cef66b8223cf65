package app.gesture;

/** Stand-in for the modal bottom sheet's predictive-back callback (library code under a readable name): animation is the sheet's predictive-back progress. */
public final class ScrollHost {
    public final app.animation.AnimationController animation;

    public ScrollHost(app.animation.AnimationController animation) { this.animation = animation; }
}
