/*
 * Stand-in for the CircularReveal library (io.codetail.animation), which no registry here serves:
 * only what NativeAnimatorListenerAdapter, NativeSupportAnimator and
 * NineOldAndroidsAnimatorListenerAdapter use.
 */
package io.codetail.animation;

import android.view.animation.Interpolator;

public abstract class SupportAnimator {

    final RevealAnimator revealAnimator;

    public SupportAnimator(RevealAnimator revealAnimator) {
        this.revealAnimator = revealAnimator;
    }

    public abstract boolean isNativeAnimator();

    public abstract void addListener(AnimatorListener listener);

    public abstract void cancel();

    public abstract void end();

    public abstract Object get();

    public abstract boolean isRunning();

    public abstract void setDuration(int duration);

    public abstract void setInterpolator(Interpolator interpolator);

    public abstract void setupEndValues();

    public abstract void setupStartValues();

    public abstract void start();

    public interface AnimatorListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();

        void onAnimationRepeat();
    }
}
