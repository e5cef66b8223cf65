package x2;

import java.util.List;

/** Stand-in for androidx.core's FontRequest under its short name: a downloadable font query with its provider's certificates. */
public final class c_2 {
    private final String providerAuthority;
    private final String providerPackage;
    private final String query;
    private final List<? extends List<byte[]>> certificates;

    public c_2(String providerAuthority, String providerPackage, String query, List<? extends List<byte[]>> certificates, Object certificatesResource, Object systemFont) {
        // Null arguments are stored as given, whereas androidx.core's FontRequest rejects them
        // with checkNotNull.
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
