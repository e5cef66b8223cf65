package p;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Stand-in for foundation functions under their short names: a Canvas, b Image, d background, j verticalScroll; clickable (only new code calls it). */
public final class n_2 {
    /**
     * alignment, contentScale and alpha are ignored here, where the library's Image uses them to
     * place, scale and fade the painter.
     */
    public static void b(g1.a_2 painter, String contentDescription, v0.l_2 modifier, Object alignment, Object contentScale,
            float alpha, Composer composer, int changed) {
        s1.Shows.leaf(composer, modifier.c(new s1.Shows("image " + painter.name, contentDescription, null, null)));
    }

    /** background(color, shape): nothing is drawn, so it shows nothing. */
    public static v0.l_2 d(v0.l_2 modifier, long color, c1.k0_2 shape) { return modifier.c(new t.Placed("background", shape)); }

    /** Canvas: layout is not measured, so a canvas is taken to fill the screen. */
    public static void a(v0.l_2 modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        android.content.res.Configuration configuration = composer.consume(t1.e0_2.a);
        float density = composer.consume(t1.y0_2.h).density;
        s1.Shows.leaf(composer, modifier.c(new Drawing(onDraw, configuration.screenWidthDp * density, configuration.screenHeightDp * density)));
    }

    /** The Canvas element: when the screen is read it runs the draw block on a recorder and prints how many draw calls it made. */
    public static final class Drawing implements v0.l_2 {
        public final kotlin.jvm.functions.Function1 onDraw;
        public final float width;
        public final float height;

        Drawing(kotlin.jvm.functions.Function1 onDraw, float width, float height) {
            this.onDraw = onDraw;
            this.width = width;
            this.height = height;
        }

        /** The draw calls the block makes now. */
        public int draw() {
            e1.Recorder recorder = new e1.Recorder(width, height);
            onDraw.invoke(recorder);
            return recorder.calls;
        }

        @Override public String toString() { return "canvas(" + draw() + " draws)"; }
    }

    /** verticalScroll: nothing is measured, so the content is never scrolled; the state is kept on the node. */
    public static v0.l_2 j(v0.l_2 modifier, d1_2 state) { return modifier.c(new t.Placed("verticalScroll", state)); }

    /** Modifier.clickable: a person presses the node to run onClick. */
    public static v0.l_2 clickable(v0.l_2 modifier, Function0 onClick) { return modifier.c(new s1.Shows("button", null, true, onClick)); }
}
