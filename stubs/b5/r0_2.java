package b5;

/** Stand-in for kotlinx.coroutines' Incomplete (a job state that is not final) under its short name: b isActive, d its list. */
public interface r0_2 {
    boolean b();

    g5.j_2 d();
}
