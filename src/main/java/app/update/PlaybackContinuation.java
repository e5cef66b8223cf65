package app.update;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.motion.MotionMath;

import app.gesture.j3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Two suspend lambdas share this class: kind 0 stores a flag in preferences, kind 1 drives a controller.
public final class PlaybackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Is 0 or 1. It decides whether target holds preferences (0) or a controller (1), and what
   * enabled means.
   */
  public final int kind;

  public Object target;

  public boolean enabled;

  public PlaybackContinuation(j3_2 controller, Continuation continuation) {
    super(2, continuation);
    this.kind = 1;
    this.target = controller;
  }

  public PlaybackContinuation(boolean enabled, Continuation continuation) {
    super(2, continuation);
    this.kind = 0;
    this.enabled = enabled;
  }

  /**
   * Each invocation gets a fresh instance. Kind 0 takes the argument as its preferences target,
   * and kind 1 takes it as the enabled flag.
   */
  @Override public final Continuation create(Object object, Continuation continuation) {
    switch (this.kind) {
      case 0: {
        PlaybackContinuation preferencesContinuation = new PlaybackContinuation(this.enabled, continuation);
        preferencesContinuation.target = object;
        return preferencesContinuation;
      }
      default: {
        PlaybackContinuation animationFrameContinuation = new PlaybackContinuation((j3_2)this.target, continuation);
        animationFrameContinuation.enabled = (Boolean)object;
        return animationFrameContinuation;
      }
    }
  }

  /**
   * Two-argument entry point: it builds a fresh instance and runs its body at once with unit.
   */
  @Override public final Object invoke(Object object, Object object2) {
    switch (this.kind) {
      case 0: {
        PlaybackContinuation preferencesContinuation = (PlaybackContinuation)create((MutablePreferences)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        preferencesContinuation.invokeSuspend(unit);
        return unit;
      }
      default: {
        PlaybackContinuation animationFrameContinuation = (PlaybackContinuation)create((Boolean)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        animationFrameContinuation.invokeSuspend(unit);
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
        Preferences.Key<Boolean> key = PetHomeSettings.motionSoundEnabledKey;
        Boolean value = this.enabled;
        preferences.set(key, value);
        return unit;
      }
      default:
        MotionMath.throwOnFailure(object);
        // The controller is only touched when the received flag is false.
        if (!this.enabled) ((j3_2)this.target).a();
        return unit;
    }
  }
}
