/*
 * Reports CheckableImageButton's checked state to accessibility services. Both accessibility
 * events and node info read isChecked at the moment they are built, so they follow the button's
 * current state. The node is always marked checkable, so the button is presented as a toggle even
 * while unchecked.
 */
package com.google.android.material.internal;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

class CheckableImageButtonAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * The button whose isChecked is read each time an event or node is initialized.
     */
    final CheckableImageButton button;

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // Set after the superclass fills the event, so this checked value replaces anything the
        // default set.
        accessibilityEvent.setChecked(this.button.isChecked());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // Checkable is set unconditionally, so an unchecked button is still announced as a toggle
        // that can be checked.
        accessibilityNodeInfoCompat.setCheckable(true);
        accessibilityNodeInfoCompat.setChecked(this.button.isChecked());
    }

    CheckableImageButtonAccessibilityDelegate(CheckableImageButton checkableImageButton) {
        this.button = checkableImageButton;
    }
}
