package app.animation;

/** Stand-in for animation-core's Animatable<Float> as compiled code calls it (library code under a readable name): snapTo and animateTo (static, as its default-argument form: a null spec is the default spring) hand on to n.c_2. */
public final class AnimationController {
    public final n.c_2 animatable;

    public AnimationController(n.c_2 animatable) { this.animatable = animatable; }

    public static Object animateTo(AnimationController controller, float target, n.x0_2 spec, Object continuation, int defaults) {
        return controller.animatable.b(target, spec, (kotlin.coroutines.Continuation) continuation);
    }

    public Object snapTo(float value, Object continuation) { return animatable.d(value, (kotlin.coroutines.Continuation) continuation); }
}
