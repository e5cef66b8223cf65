package f0;

import kotlin.jvm.functions.Function0;

/** Stand-in for a runtime action under its short name: a Function0 that invoke() runs. */
public interface s1_2 extends Function0 {
}
