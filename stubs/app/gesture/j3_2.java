package app.gesture;

/** Stand-in for material3's TooltipState under its short name: a is dismiss. */
public interface j3_2 {
    void a();
}
