package b5;

/** Stand-in for kotlinx.coroutines' ChildJob under its short name. */
public interface b1_2 {
}
