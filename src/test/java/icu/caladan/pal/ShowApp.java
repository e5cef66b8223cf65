package icu.caladan.pal;

import app.update.AppUpdate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: starts MainActivity under Robolectric and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class ShowApp {
    @Test
    public void show() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 40 && AppUpdate.INSTANCE.getUpdateJob() != null; i++) Thread.sleep(50);
        System.out.println(activity.getTitle() + "\nupdate: " + AppUpdate.state.getValue());
    }
}
