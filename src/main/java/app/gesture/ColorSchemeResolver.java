/*
 * Provides a shape set through a static composition local and resolves a shape token to one entry
 * of it. The entry is returned as stored, with two of its values replaced by c0.y1_2.i, or as a
 * fixed shape outside the set.
 */
package app.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.NoWhenBranchMatchedException;

public abstract class ColorSchemeResolver {
    public static final ProvidableCompositionLocal shapesKey;

    /**
     * Reads the shape set provided under shapesKey and picks one entry by the ordinal of
     * shapeToken. An ordinal above 14 throws.
     */
    public static final c1.k0_2 shapeFromToken(e0.m_2 shapeToken, Composer composer) {
        c0.z1_2 shapes = (c0.z1_2) composer.consume(shapesKey);
        switch (shapeToken.ordinal()) {
            case 0: return shapes.h;
            case 1: return shapes.e;
            case 2: return shapes.g;
            case 3: return withSquareBottom(shapes.e);
            case 4: return shapes.a;
            case 5: return withSquareBottom(shapes.a);
            case 6: return x.e.a;
            case 7: return shapes.d;

            // Cases 8 and 10 replace complementary pairs of values in shapes.d: the first and
            // fourth here, the second and third in case 10.
            case 8: return x.d_2.b(shapes.d, c0.y1_2.i, null, null, c0.y1_2.i, 6);
            case 9: return shapes.f;
            case 10: return x.d_2.b(shapes.d, null, c0.y1_2.i, c0.y1_2.i, null, 9);
            case 11: return withSquareBottom(shapes.d);
            case 12: return shapes.c;
            case 13: return c1.p_2.b;
            case 14: return shapes.b;
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Copies shape with its third and fourth values replaced by c0.y1_2.i and the first two passed
     * as null.
     */
    public static x.d_2 withSquareBottom(x.d_2 shape) {
        return x.d_2.b(shape, null, null, c0.y1_2.i, c0.y1_2.i, 3);
    }

    static {
        // The a0.b_2 factory supplies the value read when no provider sets shapesKey.
        a0.b_2 factory = new a0.b_2(12);
        shapesKey = CompositionLocalKt.staticCompositionLocalOf(factory);
    }
}
