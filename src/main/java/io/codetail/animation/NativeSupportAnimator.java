/*
 * Wraps a platform Animator as a SupportAnimator and holds it only weakly, so the wrapper does not
 * keep it alive. Each operation first fetches the Animator from the weak reference. Once the
 * Animator has been collected, an operation does nothing or reports false or null. Non-null
 * listeners are wrapped in NativeAnimatorListenerAdapter before they are registered.
 */
package io.codetail.animation;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
final class NativeSupportAnimator extends SupportAnimator{

  /**
   * This reference can be cleared at any time, so each method reads it once into a local and
   * checks that local.
   */
  WeakReference<Animator> animatorRef;

  NativeSupportAnimator(Animator anim, RevealAnimator revealAnim) {
    // The reveal animator is handed to the base class.
    super(revealAnim);
    animatorRef = new WeakReference<>(anim);
  }

  @Override
  public boolean isNativeAnimator() {
    return true;
  }

  @Override
  public void addListener(AnimatorListener listener) {
    Animator animator = animatorRef.get();
    if(animator == null) return;

    // A null listener is passed to the Animator directly rather than wrapped, because the adapter
    // would call methods on a null listener.
    if(listener == null) {
      animator.addListener(null);
    } else {
      animator.addListener(new NativeAnimatorListenerAdapter(this, listener));
    }
  }

  @Override
  public void cancel() {
    Animator animator = animatorRef.get();
    if(animator != null)
      animator.cancel();
  }

  @Override
  public void end() {
    Animator animator = animatorRef.get();
    if(animator != null)
      animator.end();
  }

  /**
   * Returns the raw Animator, or null once it has been collected.
   */
  @Override
  public Object get() {
    return animatorRef.get();
  }

   @Override
   public boolean isRunning() {
     Animator animator = animatorRef.get();
     // A collected animator counts as not running.
     return animator != null && animator.isRunning();
   }

   @Override
   public void setDuration(int duration) {
    Animator animator = animatorRef.get();
    if(animator != null) {
      animator.setDuration(duration);
    }
   }

   @Override
   public void setInterpolator(Interpolator interpolator) {
     Animator animator = animatorRef.get();
     if(animator != null) {
       animator.setInterpolator(interpolator);
     }
   }

   @Override
   public void setupEndValues() {
     Animator animator = animatorRef.get();
     if(animator != null)
       animator.setupEndValues();
   }

   @Override
   public void setupStartValues() {
     Animator animator = animatorRef.get();
     if(animator != null)
       animator.setupStartValues();
   }

   @Override
   public void start() {
     Animator animator = animatorRef.get();
     if(animator != null)
       animator.start();
   }
}
