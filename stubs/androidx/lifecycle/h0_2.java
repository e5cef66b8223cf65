package androidx.lifecycle;

/** Stand-in for a merged class under its short name; kind 14 is DataStore's no-op corruption handler (the served factory builds it itself). */
public final class h0_2 {
    public h0_2(int kind) {}
}
