package r;

/** Stand-in for foundation's PressInteraction.Press under its short name. */
public final class k_2 {
}
