/*
 * Test helpers that find what MainActivity shows by its text and act on it, plus a test that
 * prints the screen. Each helper takes the first child of the activity's content view as a t1.s_2
 * host: its root gives the nodes, screen() gives the text, and touch sends pointer events.
 * screen() lets real and looper time pass before reading, while now() reads at once. press()
 * presses a control and then settles through screen(), and touch() runs only what is due. show()
 * repeats start()'s wait for the update check, then prints the screen and the update state.
 */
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
        // Twenty rounds: 25 ms of real sleep lets work on other threads post its results, then 50
        // ms of looper time runs what the main thread has queued. That is about 0.5 s of wall time
        // and 1 s of looper time in all.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((t1.s_2) content.getChildAt(0)).screen();
    }

    /** The app's screen as text as it is now: no time passes. */
    public static String now(MainActivity activity) {
        return host(activity).screen();
    }

    /**
     * Touches the node that shows the text (or description): action is MotionEvent's ACTION_DOWN, ACTION_MOVE,
     * ACTION_UP or ACTION_CANCEL, at (x, y) px inside the node (its size modifier at the screen's density). It is
     * handled at once; time is Robolectric's SystemClock, which idling the main looper moves on.
     */
    public static void touch(MainActivity activity, String text, int action, float x, float y) {
        t1.s_2 host = host(activity);
        // The first node in root.all() order that has a Shows element with exactly this text gets
        // the event.
        for (s1.Node node : host.root.all()) {
            for (v0.l_2 element : node.elements()) {
                if (element instanceof s1.Shows && text.equals(((s1.Shows) element).text)) {
                    host.touch(node, action, x, y);
                    // idle() runs only what is due now, so the clock does not move; a caller that
                    // wants time to pass idles the looper itself.
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    private static t1.s_2 host(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (t1.s_2) content.getChildAt(0);
    }

    /** Presses the control that shows the text, on itself or on a node inside it. */
    public static void press(MainActivity activity, String text) throws InterruptedException {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (s1.Node node : ((t1.s_2) content.getChildAt(0)).root.all()) {
            s1.Shows control = null;
            for (v0.l_2 element : node.elements()) {
                // The last Shows element with a handler becomes the control; nodes without one are
                // skipped.
                if (element instanceof s1.Shows && ((s1.Shows) element).handler != null) control = (s1.Shows) element;
            }
            if (control == null) continue;
            // The text may be on the control itself or anywhere in its subtree, so whichever
            // control comes first in root.all() order and holds the text is pressed.
            for (s1.Node inner : node.all()) {
                for (v0.l_2 element : inner.elements()) {
                    if (element instanceof s1.Shows && text.equals(((s1.Shows) element).text)) {
                        control.press();
                        // Settles after the press, so the next screen or press sees the state the
                        // press set; each press therefore costs about 0.5 s.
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
