package c1;

/** Stand-in for Path under its short name, handing on to android.graphics.Path (a): f moveTo, e lineTo, c cubicTo, b close. */
public final class i_2 {
    public final android.graphics.Path a = new android.graphics.Path();

    public void f(float x, float y) { a.moveTo(x, y); }

    public void e(float x, float y) { a.lineTo(x, y); }

    public void c(float x1, float y1, float x2, float y2, float x3, float y3) { a.cubicTo(x1, y1, x2, y2, x3, y3); }

    public void b() { a.close(); }
}
