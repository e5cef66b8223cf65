package s1;

import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import java.util.List;

/**
 * The Compose UI stand-in's layout node. Nothing is measured or drawn: a node keeps its modifier
 * chain (what the screen shows and the handlers a person can reach) and its children, so a run
 * can read the screen and press a control.
 */
public final class Node {
    public final List<Node> children = new ArrayList<>();
    public Object measurePolicy;
    public CompositionLocalMap locals;
    public int keyHash;
    public v0.l_2 modifier = v0.i_2.a;
    /** The pointer input nodes of the chain's pointerInput elements, in order. */
    public final List<m1.b0_2> pointerNodes = new ArrayList<>();
    /** The view configuration, the host's (set as it delivers a touch). */
    public t1.ViewConfiguration C;

    /** Sets the modifier chain; the pointer input nodes follow its pointerInput elements. */
    public void setModifier(v0.l_2 modifier) {
        this.modifier = modifier;
        m1.PointerInput.sync(this);
    }

    /** The node and those below it have left the tree: their pointer input is cancelled. */
    public void detach() {
        for (Node node : all()) m1.PointerInput.detach(node);
    }

    /** The modifier elements of this node, in order. */
    public List<v0.l_2> elements() {
        List<v0.l_2> out = new ArrayList<>();
        modifier.b(out);
        return out;
    }

    /** The first element of a type, or null. */
    public <T> T element(Class<T> type) {
        for (v0.l_2 element : elements()) if (type.isInstance(element)) return type.cast(element);
        return null;
    }

    /** All nodes below this one, depth first, this one included. */
    public List<Node> all() {
        List<Node> out = new ArrayList<>();
        out.add(this);
        for (Node child : children) out.addAll(child.all());
        return out;
    }

    /** The screen as text: one line a node that shows or does something, indented by depth. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(out, 0);
        return out.toString();
    }

    private void dump(StringBuilder out, int depth) {
        StringBuilder line = new StringBuilder();
        for (v0.l_2 element : elements()) {
            String text = element.toString();
            if (!text.isEmpty()) line.append(line.length() == 0 ? "" : " ").append(text);
        }
        int next = depth;
        if (line.length() > 0) {
            out.append("  ".repeat(depth)).append(line).append('\n');
            next++;
        }
        for (Node child : children) child.dump(out, next);
    }
}
