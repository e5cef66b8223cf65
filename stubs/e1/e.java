package e1;

/**
 * Stand-in for Compose UI's DrawScope under its short name: d() is the packed size. Nothing is
 * rasterised: each draw call is only recorded (record()), so drawing code runs and can be counted.
 */
public interface e {
    long d();

    /** Records one draw call. */
    void record();

    /** drawCircle(color, radius, center, style) */
    static void N(e scope, long color, float radius, long center, Object style, int defaults) { scope.record(); }

    /** drawRect(brush, topLeft, size, alpha, style) */
    static void n(e scope, c1.e0_2 brush, long topLeft, long size, float alpha, Object style, int defaults) { scope.record(); }

    /** drawRect(color, topLeft, size, alpha) */
    static void s(e scope, long color, long topLeft, long size, float alpha, int defaults) { scope.record(); }

    /** drawLine(color, start, end, strokeWidth, pathEffect) */
    static void w(e scope, long color, long start, long end, float strokeWidth, Object pathEffect, int defaults) { scope.record(); }

    /** drawOval(color, topLeft, size, style) */
    static void D(e scope, long color, long topLeft, long size, Object style, int defaults) { scope.record(); }

    /** drawPath(path, color, style) */
    static void X(e scope, c1.i_2 path, long color, Object style, int defaults) { scope.record(); }

    /** drawArc(color, startAngle, sweepAngle, topLeft, size, style) */
    default void k(long color, float startAngle, float sweepAngle, long topLeft, long size, h_2 style) { record(); }

    /** The draw context: size, canvas and transform. */
    default b_2 z() { return new b_2(this); }

    /** drawCircle(brush, radius, center, style) */
    default void g(c1.e0_2 brush, float radius, long center, Object style) { record(); }
}
