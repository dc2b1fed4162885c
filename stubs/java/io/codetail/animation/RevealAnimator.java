/*
 * Stand-in for the CircularReveal library (io.codetail.animation), which no registry here serves:
 * only what NativeAnimatorListenerAdapter, NativeSupportAnimator and
 * NineOldAndroidsAnimatorListenerAdapter use.
 */
package io.codetail.animation;

public interface RevealAnimator {
}
