package app.animation;

/** Stand-in for animation-core's Animatable<Float> as compiled code calls it (library code under a readable name): snapTo hands on to n.c_2. */
public final class AnimationController {
    public final n.c_2 animatable;

    public AnimationController(n.c_2 animatable) { this.animatable = animatable; }

    public Object snapTo(float value, Object continuation) { return animatable.d(value, (kotlin.coroutines.Continuation) continuation); }
}
