package icu.caladan.pal;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import app.update.AppUpdate;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: starts MainActivity under Robolectric and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class ShowApp {
    /** The app's screen as text, after its flows and frames have settled. */
    public static String screen(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((t1.s_2) content.getChildAt(0)).screen();
    }

    /** Presses the control that shows the text, on itself or on a node inside it. */
    public static void press(MainActivity activity, String text) throws InterruptedException {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (s1.Node node : ((t1.s_2) content.getChildAt(0)).root.all()) {
            s1.Shows control = null;
            for (v0.l_2 element : node.elements()) {
                if (element instanceof s1.Shows && ((s1.Shows) element).handler != null) control = (s1.Shows) element;
            }
            if (control == null) continue;
            for (s1.Node inner : node.all()) {
                for (v0.l_2 element : inner.elements()) {
                    if (element instanceof s1.Shows && text.equals(((s1.Shows) element).text)) {
                        control.press();
                        screen(activity);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no control shows " + text);
    }

    @Test
    public void show() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 40 && AppUpdate.INSTANCE.getUpdateJob() != null; i++) Thread.sleep(50);
        System.out.println(screen(activity) + "update: " + AppUpdate.state.getValue());
    }
}
