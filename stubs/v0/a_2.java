package v0;

/** Stand-in for the Alignment constants under their short names. */
public final class a_2 {
    /**
     * Only names here, not Compose UI's bias-based alignments.
     */
    public static final d_2 d = new d_2("TopStart");
    public static final d_2 e = new d_2("TopCenter");
    public static final d_2 h = new d_2("Center");
    public static final d_2 i = new d_2("CenterEnd");
    public static final d_2 k = new d_2("BottomCenter");
    public static final c_2 n = new c_2("CenterVertically");
    public static final b_2 o = new b_2("Start");
    public static final b_2 p = new b_2("CenterHorizontally");
}
