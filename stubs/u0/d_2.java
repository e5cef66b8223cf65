package u0;

/** Stand-in for the runtime's composition error context under its short name: d the composer it traces. */
public final class d_2 {
    public final f0.g0_2 d;

    public d_2(f0.g0_2 composer) { this.d = composer; }
}
