package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzp;

/**
 * Handler for zza that opens an ad overlay from the parcel held in field a.
 */
final class Il implements zzcaz {
    private final zzbbq a;

    Il(zzbbq a) {
        this.a = a;
    }

    @Override
    public final void zza(boolean z, Context context) {
        // The flag argument is ignored, and any exception while opening the overlay is caught and
        // dropped.
        try {
            zzp.zzko();
            com.google.android.gms.ads.internal.overlay.zzn.zza(context, (AdOverlayInfoParcel) this.a.get(), true);
        } catch (Exception e) {
        }
    }
}
