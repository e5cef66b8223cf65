package l3;

/** Stand-in for LifecycleStartStopEffectScope under its short name. */
public final class e {
}
