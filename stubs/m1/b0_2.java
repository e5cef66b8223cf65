package m1;

/** Stand-in for the pointer input modifier node under its short name: B is its size, width and height packed as ints. */
public class b0_2 implements s_2 {
    public long B;

    public b0_2(long size) { this.B = size; }
}
