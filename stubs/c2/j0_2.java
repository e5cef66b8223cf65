package c2;

/** Stand-in for a Compose UI key type under its short name; only its hash is read. */
public class j0_2 {
}
