package g1;

import android.graphics.drawable.Drawable;

/** Stand-in for Painter under its short name: a drawable, named by its resource entry. */
public class a_2 {
    public final Drawable drawable;
    public final String name;

    public a_2(Drawable drawable, String name) {
        this.drawable = drawable;
        this.name = name;
    }
}
