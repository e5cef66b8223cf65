package f0;

/** Stand-in for DisposableEffectResult under its short name: a is dispose. */
public interface y_2 {
    void a();
}
