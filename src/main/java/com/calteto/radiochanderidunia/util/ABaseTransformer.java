package com.calteto.radiochanderidunia.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Base of the page transformers: each page's transform is handed to onTransform.
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    protected abstract void onTransform(View page, float position);

    public abstract boolean isPagingEnabled();

    @Override
    public void transformPage(View page, float position) {
        onTransform(page, position);
    }
}
