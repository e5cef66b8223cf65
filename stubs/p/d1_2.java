package p;

import kotlin.jvm.functions.Function1;

/** Stand-in for ScrollState under its short name: the scroll position in px; j is its saver (a position back to a state). */
public final class d1_2 {
    public static final Function1<Integer, d1_2> j = d1_2::new;
    public int value;

    public d1_2(int initial) { this.value = initial; }
}
