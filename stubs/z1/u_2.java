package z1;

/** Stand-in for the semantics property setters under their short names: a contentDescription, b role. */
public final class u_2 {
    public static final String contentDescription = "ContentDescription";
    public static final String role = "Role";

    private u_2() {}

    public static void a(w_2 receiver, String description) { receiver.a(contentDescription, kotlin.collections.CollectionsKt.listOf(description)); }

    public static void b(w_2 receiver, int role) { receiver.a(u_2.role, new h_2(role)); }
}
