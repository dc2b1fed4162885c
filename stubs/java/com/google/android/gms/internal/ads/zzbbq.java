/*
 * Stand-in for an internal type of the Google Mobile Ads SDK, which no registry here serves: only
 * what com.google.android.gms.internal.ads.AdOverlayOpener calls.
 */
package com.google.android.gms.internal.ads;

public interface zzbbq {
    Object get();
}
