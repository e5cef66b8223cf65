/*
 * Static helpers with no shared state, used by drawing and composition code. They cover a
 * size-based scale, two linear formulas, hash steps that fold values into a running int, a string
 * key builder, a five-value pass to k1.d_2.a, color text appending, resource release chosen by
 * runtime type, and a requirement that a value is null.
 */
package app.pet.ui;

import android.content.res.TypedArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public abstract class DrawUtils {

    /**
     * Multiplies the value b1.e.b derives from canvas.d() by factor. PieceDrawer passes 0.12 to
     * get its drawing unit.
     */
    public static float scaleByMinDimension(e1.e canvas, float factor) {
        return b1.e.b(canvas.d()) * factor;
    }
    /**
     * (step*x + base) * scale. For example, 2, 3, 1, 0.5 give 3.5.
     */
    public static float lerpAdd(float x, float step, float base, float scale) { return (step * x + base) * scale; }
    /**
     * (base - x*step) * scale. For example, x 2, step 3, base 10, scale 0.5 give 2.
     */
    public static float lerpScaled(float x, float step, float base, float scale) { return (base - x * step) * scale; }
    /**
     * Each hash helper adds the value's hash to seed and multiplies by mult, so chained calls fold
     * values in order. For example, hashInt(5, 1, 31) gives (1 + 5) * 31 = 186. Overflow wraps as
     * in ordinary int arithmetic.
     */
    public static int hashFloat(float value, int seed, int mult) { return (seed + Float.hashCode(value)) * mult; }
    public static int hashInt(int value, int seed, int mult) { return (seed + Integer.hashCode(value)) * mult; }
    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so hashBoolean(0, 31, true) gives
     * 38161.
     */
    public static int hashBoolean(int seed, int mult, boolean value) { return (seed + Boolean.hashCode(value)) * mult; }
    public static int hashLong(long value, int seed, int mult) { return (seed + Long.hashCode(value)) * mult; }
    public static int hashObject(c2.j0_2 key, int seed, int mult) { return (seed + key.hashCode()) * mult; }

    /**
     * Returns the exception rather than throwing it, after passing msg to p1.a_2.c, so a caller
     * can throw the returned value.
     */
    public static NoWhenBranchMatchedException throwIllegalState(String msg) {
        p1.a_2.c(msg);
        return new NoWhenBranchMatchedException();
    }
    /**
     * For example, name item, ordinal 2, delim - and index 7 give item2-7.
     */
    public static String concatKey(String name, int ordinal, String delim, int index) {
        return new StringBuilder(name).append(ordinal).append(delim).append(index).toString();
    }
    /**
     * Passes each of the five values to k1.d_2.a, in argument order.
     */
    public static void checkAll(int a, int b, int c, int d, int e) {
        k1.d_2.a(a);
        k1.d_2.a(b);
        k1.d_2.a(c);
        k1.d_2.a(d);
        k1.d_2.a(e);
    }
    /**
     * sb is changed in place: c1.r_2.i(color) is appended first, then suffix.
     */
    public static void appendColor(long color, StringBuilder sb, String suffix) {
        sb.append((Object) c1.r_2.i(color)).append(suffix);
    }
    /**
     * Checks the argument's type in order. An AutoCloseable is closed, an ExecutorService is shut
     * down and awaited, and a TypedArray is recycled. A null argument matches none of these and
     * throws IllegalArgumentException.
     */
    public static void closeQuietly(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
            return;
        }
        if (closeable instanceof ExecutorService) {
            ExecutorService es = (ExecutorService) closeable;
            // The common ForkJoinPool is left running.
            if (es == ForkJoinPool.commonPool()) return;
            boolean terminated = es.isTerminated();
            if (!terminated) {
                es.shutdown();
                boolean interrupted = false;
                do {
                    try {
                        // Waits in one-day slices until the service terminates, and keeps waiting
                        // after an interrupt instead of giving up.
                        terminated = es.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            // Only the first interrupt triggers shutdownNow; later interrupts are
                            // swallowed while waiting goes on.
                            es.shutdownNow();
                            interrupted = true;
                        }
                    }
                } while (!terminated);
                // The swallowed interrupt is restored so that code further up still sees it.
                if (interrupted) Thread.currentThread().interrupt();
            }
            return;
        }
        if (!(closeable instanceof TypedArray)) {
            throw new IllegalArgumentException();
        }
        ((TypedArray) closeable).recycle();
    }

    /**
     * Any non-null object throws ClassCastException; null returns normally.
     */
    public static void requireNull(Object obj) {
        if (obj != null) throw new ClassCastException();
    }
}
