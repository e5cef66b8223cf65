package androidx.lifecycle;

/**
 * Stand-in for a merged class under its short name, chosen by kind; only its construction is used
 * (kind 10: a platform font loader; kind 14: DataStore's no-op corruption handler, which the served factory builds itself).
 */
public final class h0_2 {
    public final int kind;

    public h0_2(int kind) { this.kind = kind; }
}
