package f2;

/** Stand-in for Compose text's AndroidFontResolveInterceptor under its short name: it holds the font weight adjustment. */
public final class a_2 {
    /**
     * The adjustment is only held here. Compose's interceptor adds it to each font weight it
     * resolves.
     */
    private final int fontWeightAdjustment;

    public a_2(int fontWeightAdjustment) { this.fontWeightAdjustment = fontWeightAdjustment; }
}
