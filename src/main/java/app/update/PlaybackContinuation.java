/*
 * The kind chosen by the constructor carries through all three methods. create builds a fresh
 * instance of the same kind holding the argument it receives, invoke runs that new instance's body
 * once with Unit, and invokeSuspend then either writes enabled into preferences or reacts to it on
 * the tooltip state.
 */
package app.update;

import androidx.datastore.preferences.core.MutablePreferences;
import app.motion.MotionMath;

import app.gesture.j3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Two suspend lambdas share this class: kind 0 stores a flag in preferences, kind 1 drives a tooltip state.
public final class PlaybackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Is 0 or 1. It decides whether target holds preferences (0) or a tooltip state (1), and what
   * enabled means.
   */
  public final int kind;

  /**
   * For kind 0 this is the MutablePreferences passed to create. For kind 1 it is the tooltip state
   * given to the constructor.
   */
  public Object target;

  /**
   * For kind 0 it is fixed at construction and copied into every created instance. For kind 1 it
   * is the Boolean received by create.
   */
  public boolean enabled;

  public PlaybackContinuation(j3_2 tooltipState, Continuation continuation) {
    super(2, continuation);
    this.kind = 1;
    this.target = tooltipState;
  }

  public PlaybackContinuation(boolean enabled, Continuation continuation) {
    super(2, continuation);
    this.kind = 0;
    this.enabled = enabled;
  }

  @Override public final Continuation create(Object object, Continuation continuation) {
    switch (this.kind) {
      case 0: {
        // The copy keeps this instance's enabled value, and the received argument becomes its
        // preferences target.
        PlaybackContinuation preferencesContinuation = new PlaybackContinuation(this.enabled, continuation);
        preferencesContinuation.target = object;
        return preferencesContinuation;
      }
      default: {
        PlaybackContinuation tooltipContinuation = new PlaybackContinuation((j3_2)this.target, continuation);
        // Unboxing the received argument throws NullPointerException when it is null.
        tooltipContinuation.enabled = (Boolean)object;
        return tooltipContinuation;
      }
    }
  }

  @Override public final Object invoke(Object object, Object object2) {
    switch (this.kind) {
      case 0: {
        // A first argument of the wrong type fails this cast with ClassCastException. The value of
        // invokeSuspend is dropped, and invoke answers Unit in both kinds.
        PlaybackContinuation preferencesContinuation = (PlaybackContinuation)create((MutablePreferences)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        preferencesContinuation.invokeSuspend(unit);
        return unit;
      }
      default: {
        PlaybackContinuation tooltipContinuation = (PlaybackContinuation)create((Boolean)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        tooltipContinuation.invokeSuspend(unit);
        return unit;
      }
    }
  }

  @Override public final Object invokeSuspend(Object object) {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0: {
        MutablePreferences preferences = (MutablePreferences)this.target;
        MotionMath.throwOnFailure(object);
        // Stores the captured flag under motionSoundEnabledKey, so an instance built with false
        // writes false.
        preferences.set(PetHomeSettings.motionSoundEnabledKey, this.enabled);
        return unit;
      }
      default:
        MotionMath.throwOnFailure(object);
        // The tooltip state is only dismissed when the received flag is false.
        if (!this.enabled) ((j3_2)this.target).a();
        return unit;
    }
  }
}
