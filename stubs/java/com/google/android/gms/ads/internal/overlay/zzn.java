/*
 * Stand-in for an internal type of the Google Mobile Ads SDK, which no registry here serves: only
 * what com.google.android.gms.internal.ads.AdOverlayOpener calls.
 */
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

public class zzn {

    /**
     * Opens no overlay.
     */
    public static void zza(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean z) {
    }
}
