package b5;

/** Stand-in for kotlinx.coroutines' EventLoop under its short name. */
public abstract class o0_2 extends kotlinx.coroutines.EventLoop {
}
