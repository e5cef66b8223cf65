package d1;

import android.graphics.ColorSpace;

/**
 * Stand-in for ui-graphics' colour-space transfer functions under their short names, handing on to the
 * platform's colour spaces: c BT.2020 HLG, d BT.2020 PQ; b and d are a space's OETF, a and c its EOTF.
 */
public final class d_2 {
    /**
     * These named spaces need Android API 34; Compose's own transfer functions need none.
     */
    public static final ColorSpace.Rgb c = (ColorSpace.Rgb) ColorSpace.get(ColorSpace.Named.BT2020_HLG);
    public static final ColorSpace.Rgb d = (ColorSpace.Rgb) ColorSpace.get(ColorSpace.Named.BT2020_PQ);

    private d_2() {}

    /** HLG's EOTF. */
    public static double a(ColorSpace.Rgb space, double x) { return space.getEotf().applyAsDouble(x); }

    /** HLG's OETF. */
    public static double b(ColorSpace.Rgb space, double x) { return space.getOetf().applyAsDouble(x); }

    /** PQ's EOTF. */
    public static double c(ColorSpace.Rgb space, double x) { return space.getEotf().applyAsDouble(x); }

    /** PQ's OETF. */
    public static double d(ColorSpace.Rgb space, double x) { return space.getOetf().applyAsDouble(x); }
}
