package w;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the selection modifiers under their short name: a selectable, an option a person
 * selects with onClick; toggleable, called only by new code, a control a person turns on or off.
 */
public final class b_2 {
    private b_2() {}

    public static v0.l_2 a(v0.l_2 modifier, boolean selected, z1.h_2 role, Function0 onClick) {
        // selected and role are dropped here, where Compose puts them into the node's semantics.
        return modifier.c(new s1.Shows("option", null, null, onClick));
    }

    public static v0.l_2 toggleable(v0.l_2 modifier, boolean value, z1.h_2 role, Function1 onValueChange) {
        return modifier.c(new s1.Shows("toggle", null, value, onValueChange));
    }
}
