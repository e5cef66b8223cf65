package s1;

import java.util.function.BiConsumer;

/** Stand-in for a node setter under its short name. */
public final class d_2 implements kotlin.jvm.functions.Function2<Node, Object, kotlin.Unit> {
    private final BiConsumer<Node, Object> setter;

    d_2(BiConsumer<Node, Object> setter) { this.setter = setter; }

    @Override
    public kotlin.Unit invoke(Node node, Object value) {
        setter.accept(node, value);
        return kotlin.Unit.INSTANCE;
    }
}
