package f2;

/** Stand-in for Compose text's FontFamily resolver under its short name: a platform font loader with a resolve interceptor. */
public final class e {
    private final Object platformFontLoader;
    private final a_2 platformResolveInterceptor;

    public e(Object platformFontLoader, a_2 platformResolveInterceptor) {
        this.platformFontLoader = platformFontLoader;
        this.platformResolveInterceptor = platformResolveInterceptor;
    }
}
