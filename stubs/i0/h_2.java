package i0;

/** Stand-in for the runtime's SlotTable under its short name, handing on to the served one: e its groups size, e() openReader. */
public final class h_2 {
    public final androidx.compose.runtime.composer.gapbuffer.SlotTable real;
    public final int e;

    public h_2(androidx.compose.runtime.composer.gapbuffer.SlotTable real) {
        this.real = real;
        this.e = real.getGroupsSize();
    }

    public g e() { return new g(real); }
}
