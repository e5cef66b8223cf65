package s1;

import androidx.compose.runtime.CompositionLocalMap;

/** Stand-in for ComposeUiNode's constructor and setters under their short names. */
public final class e {
    public static final w_2 b = new w_2();
    public static final d_2 c = new d_2((node, value) -> node.setModifier((v0.l_2) value));
    public static final d_2 d = new d_2((node, value) -> node.locals = (CompositionLocalMap) value);
    /**
     * Only stored here; Compose UI requests a remeasure on a new policy.
     */
    public static final d_2 e = new d_2((node, value) -> node.measurePolicy = value);
    public static final d_2 f = new d_2((node, value) -> node.keyHash = (Integer) value);
    public static final c_2 g = new c_2();
}
