package i3;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig under its short name: an EmojiCompat config around its loader. */
public final class r_2 {
    private final q_2 loader;

    public r_2(q_2 loader) { this.loader = loader; }
}
