/*
 * Stand-in for an internal type of the Google Mobile Ads SDK, which no registry here serves: only
 * what com.google.android.gms.internal.ads.AdOverlayOpener calls.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zzcaz {
    void zza(boolean z, Context context);
}
