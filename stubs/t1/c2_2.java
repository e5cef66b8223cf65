package t1;

/** Stand-in for the window recomposer's LifecycleEventObserver under its short name; only passed on to removeObserver. */
public interface c2_2 {
}
