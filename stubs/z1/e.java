package z1;

/** Stand-in for a semantics value with no data under its short name. */
public final class e {
}
