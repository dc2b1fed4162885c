/*
 * Stand-in for the CircularReveal library (io.codetail.animation), which no registry here serves:
 * only what the classes a, b and c of this package use.
 */
package io.codetail.animation;

/**
 * The SupportAnimator that c reports for; only its type is used.
 */
abstract class d extends SupportAnimator {

    d(RevealAnimator revealAnimator) {
        super(revealAnimator);
    }
}
