package f0;

/** Stand-in for a runtime action under its short name: a Function0 whose a() runs it. */
public interface s1_2 extends r4.a_2 {
}
