package c1;

/** Stand-in for Path under its short name, handing on to android.graphics.Path (a): f moveTo, e lineTo, b close. */
public final class i_2 {
    public final android.graphics.Path a = new android.graphics.Path();

    public void f(float x, float y) { a.moveTo(x, y); }

    public void e(float x, float y) { a.lineTo(x, y); }

    public void b() { a.close(); }
}
