/*
 * Rotates each page about a vertical hinge by 90 degrees per unit of position. Pages left of
 * centre hinge on their right edge, the others on their left edge.
 */
package com.calteto.radiochanderidunia.util;

import android.view.View;

public class Tablet extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }
}
