package io.codetail.animation;

import com.nineoldandroids.animation.Animator;

/**
 * Forwards nineoldandroids Animator events to a SupportAnimator listener, dropping the Animator
 * argument. The listener must be non-null.
 */
class c implements Animator.AnimatorListener {

  final SupportAnimator.AnimatorListener a;
  final d b;

  c(
      d supportAnimator, SupportAnimator.AnimatorListener listener) {
    this.b = supportAnimator;
    this.a = listener;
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
