package c2;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Stand-in for a merged lambda class under its short name; kind 21 is preferencesDataStore's default produceMigrations, { emptyList() }. */
public final class v_2 implements Function1<Object, List> {
    private final int kind;

    public v_2(int kind) { this.kind = kind; }

    @Override
    public List invoke(Object context) {
        if (kind != 21) throw new UnsupportedOperationException("kind " + kind);
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
