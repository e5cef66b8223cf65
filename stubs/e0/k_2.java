package e0;

/** Stand-in for material3's PlainTooltipTokens under its short name: d the supporting text's font. */
public final class k_2 {
    public static final s_2 d = s_2.BodySmall;

    private k_2() {}
}
