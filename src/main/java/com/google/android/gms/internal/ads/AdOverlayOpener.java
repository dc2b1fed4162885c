package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzp;

/**
 * Handler for zza that opens an ad overlay from the parcel held in overlayInfo.
 */
final class AdOverlayOpener implements zzcaz {
    private final zzbbq overlayInfo;

    AdOverlayOpener(zzbbq overlayInfo) {
        this.overlayInfo = overlayInfo;
    }

    @Override
    public final void zza(boolean flag, Context context) {
        // The flag argument is ignored, and any exception while opening the overlay is caught and
        // dropped.
        try {
            zzp.zzko();
            com.google.android.gms.ads.internal.overlay.zzn.zza(context, (AdOverlayInfoParcel) this.overlayInfo.get(), true);
        } catch (Exception e) {
        }
    }
}
