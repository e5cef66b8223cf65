package s1;

import androidx.compose.runtime.Composer;

/**
 * The Compose UI stand-in's record of what a node shows (text, a description, an image, a state)
 * and the handler a person reaches there. It prints as one readable item of the screen.
 */
public final class Shows implements v0.l_2 {
    public final String what;
    public final String text;
    public final Boolean state;
    public final Object handler;

    public Shows(String what, String text, Boolean state, Object handler) {
        this.what = what;
        this.text = text;
        this.state = state;
        this.handler = handler;
    }

    /** Presses the control: a click handler gets no argument, a toggle gets the new state. */
    public void press() {
        if (handler instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) handler).invoke(state == null || !state);
        } else {
            ((kotlin.jvm.functions.Function0) handler).invoke();
        }
    }

    @Override
    public String toString() {
        return what + (text == null ? "" : " \"" + text + "\"") + (state == null ? "" : "[" + state + "]");
    }

    /** Emits a leaf node with this modifier. */
    public static void leaf(Composer composer, v0.l_2 modifier) {
        composer.startReusableNode();
        if (composer.getInserting()) composer.createNode(e.b); else composer.useNode();
        f0.p_2.C(composer, modifier, e.c);
        composer.endNode();
    }

    /** Emits a node with this modifier around the content. */
    public static void around(Composer composer, v0.l_2 modifier, Runnable content) {
        composer.startReusableNode();
        if (composer.getInserting()) composer.createNode(e.b); else composer.useNode();
        f0.p_2.C(composer, modifier, e.c);
        content.run();
        composer.endNode();
    }
}
