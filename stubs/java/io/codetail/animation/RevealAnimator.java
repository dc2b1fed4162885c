/*
 * Stand-in for the CircularReveal library (io.codetail.animation), which no registry here serves:
 * only what the classes a, b and c of this package use.
 */
package io.codetail.animation;

public interface RevealAnimator {
}
