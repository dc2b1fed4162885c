/*
 * Bridges platform Animator callbacks to a SupportAnimator listener. Each of the four events is
 * forwarded to the matching no-argument listener method, and the Animator argument is dropped.
 */
package io.codetail.animation;

import android.animation.Animator;

class NativeAnimatorListenerAdapter implements Animator.AnimatorListener {

  final SupportAnimator.AnimatorListener listener;
  /**
   * The owning wrapper, set at construction alongside the listener.
   */
  final NativeSupportAnimator animator;

  NativeAnimatorListenerAdapter(
      NativeSupportAnimator anim, SupportAnimator.AnimatorListener listener) {
    animator = anim;
    this.listener = listener;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    listener.onAnimationCancel();
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    listener.onAnimationEnd();
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
    listener.onAnimationRepeat();
  }

  @Override
  public void onAnimationStart(Animator animation) {
    listener.onAnimationStart();
  }
}
