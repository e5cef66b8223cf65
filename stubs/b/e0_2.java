package b;

/** Stand-in for OnBackPressedDispatcherOwner under its short name: a is its dispatcher. */
public interface e0_2 {
    Object a();
}
