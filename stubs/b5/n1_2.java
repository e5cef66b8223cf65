package b5;

/** Stand-in for the task a timeout runs (kotlinx.coroutines' TimeoutCoroutine, a Runnable) under its short name. */
public interface n1_2 extends Runnable {
}
