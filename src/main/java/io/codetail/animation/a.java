package io.codetail.animation;

import android.animation.Animator;

/**
 * Forwards framework Animator events to a SupportAnimator listener, dropping the Animator
 * argument.
 */
class a implements Animator.AnimatorListener {

  final SupportAnimator.AnimatorListener a;
  final b b;

  /**
   * The listener must be non-null because every callback calls it directly.
   */
  a(b anim, SupportAnimator.AnimatorListener listener) {
    b = anim;
    a = listener;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    a.onAnimationCancel();
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    a.onAnimationEnd();
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
    a.onAnimationRepeat();
  }

  @Override
  public void onAnimationStart(Animator animation) {
    a.onAnimationStart();
  }
}
