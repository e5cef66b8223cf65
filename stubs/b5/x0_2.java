package b5;

/** Stand-in for a kotlinx.coroutines class under its short name, with the member a function reference calls: l(cause). */
public interface x0_2 {
    void l(Throwable cause);
}
