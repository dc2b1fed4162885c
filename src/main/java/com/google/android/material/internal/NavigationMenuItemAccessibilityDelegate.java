/*
 * Gives a navigation menu item's view an accessibility delegate that adds one fact to the default
 * node info: whether the item can be checked, read from the item view's checkable field each time
 * the node is built.
 */
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

class NavigationMenuItemAccessibilityDelegate extends AccessibilityDelegateCompat {
    final NavigationMenuItemView itemView;

    /**
     * Runs the default node setup first, so the checkable flag is applied on top of whatever it
     * set.
     */
    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // Checkability follows the item's checkable field. The checked state itself is not set by this
        // delegate.
        accessibilityNodeInfoCompat.setCheckable(this.itemView.checkable);
    }

    /**
     * The view is kept for the delegate's whole lifetime.
     */
    NavigationMenuItemAccessibilityDelegate(NavigationMenuItemView navigationMenuItemView) {
        this.itemView = navigationMenuItemView;
    }
}
