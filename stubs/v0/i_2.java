package v0;

import java.util.List;

/** Stand-in for the empty Modifier (Modifier.Companion) under its short name. */
public final class i_2 implements l_2 {
    public static final i_2 a = new i_2();

    private i_2() {}

    @Override public void b(List<l_2> out) {}

    @Override public String toString() { return ""; }
}
