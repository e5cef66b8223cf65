package app.update;

import kotlin.coroutines.Continuation;

/**
 * Continuation for owner.emit. Setting the high bit on resume tells emit to continue rather
 * than restart.
 */
public final class GeometryContinuation extends k4.c_2 {
  public Object result;

  public int labelBits;

  public final StoreReadLambda owner;

  public GeometryContinuation(
      StoreReadLambda owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object p(Object result) {
    this.result = result;
    this.labelBits |= 0x80000000;
    return this.owner.emit(null, this);
  }
}
