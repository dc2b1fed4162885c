/*
 * Stand-in for the native ad templates (com.google.android.ads.nativetemplates), which no registry
 * here serves: only the members the app calls.
 */
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    public static class Builder {

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
