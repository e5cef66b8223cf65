package s1;

/** Stand-in for ComposeUiNode.Companion under its short name. */
public final class f_2 {
    public static final f_2 c = new f_2();
}
