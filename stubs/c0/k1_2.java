package c0;

/** Stand-in for material3's ModalBottomSheetProperties under its short name: c whether a tap outside the sheet dismisses it. */
public final class k1_2 {
    public final boolean c;

    public k1_2(boolean c) { this.c = c; }
}
