package z1;

import kotlin.jvm.functions.Function1;

/** Stand-in for Modifier.semantics under its short name: a keeps the properties block on the node (no semantics tree is built). */
public final class m_2 {
    private m_2() {}

    public static v0.l_2 a(v0.l_2 modifier, Function1 properties) { return modifier.c(new t.Placed("semantics", properties)); }
}
