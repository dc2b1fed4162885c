/*
 * Stand-in for the CircularReveal library (io.codetail.animation), which no registry here serves:
 * only what NativeAnimatorListenerAdapter, NativeSupportAnimator and
 * NineOldAndroidsAnimatorListenerAdapter use.
 */
package io.codetail.animation;

/**
 * The SupportAnimator that NineOldAndroidsAnimatorListenerAdapter reports for; only its type is used.
 */
abstract class NineOldAndroidsSupportAnimator extends SupportAnimator {

    NineOldAndroidsSupportAnimator(RevealAnimator revealAnimator) {
        super(revealAnimator);
    }
}
