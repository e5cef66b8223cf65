package p3;

/** Stand-in for NavigationEventDispatcherOwner under its short name: c is its dispatcher. */
public interface c_2 {
    Object c();
}
