/*
 * Once a native ad has loaded, puts it into the home screen's native template view. It first
 * applies a default template style built with no custom settings.
 */
package com.calteto.radiochanderidunia.ui;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final HomeFragment fragment;

    NativeAdLoadedListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        NativeTemplateStyle style = new NativeTemplateStyle.Builder().build();
        this.fragment.nativeTemplate.setStyles(style);
        this.fragment.nativeTemplate.setNativeAd(unifiedNativeAd);
    }
}
