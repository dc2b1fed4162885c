/*
 * Bridges nineoldandroids animator callbacks into the SupportAnimator listener interface. Each of
 * the four callbacks maps one to one onto the listener method of the same name, with no filtering,
 * counting or reordering.
 */
package io.codetail.animation;

import com.nineoldandroids.animation.Animator;

/**
 * Forwards nineoldandroids Animator events to a SupportAnimator listener, dropping the Animator
 * argument. The listener must be non-null.
 */
class NineOldAndroidsAnimatorListenerAdapter implements Animator.AnimatorListener {

  final SupportAnimator.AnimatorListener listener;
  final NineOldAndroidsSupportAnimator animator;

  /**
   * Both references are stored as given with no null check, so a null listener fails only when the
   * first event arrives.
   */
  NineOldAndroidsAnimatorListenerAdapter(
      NineOldAndroidsSupportAnimator supportAnimator, SupportAnimator.AnimatorListener listener) {
    this.animator = supportAnimator;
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
