/*
 * When the splash animation ends, the saved streamurl decides the next step: an empty or unset
 * value starts a StreamUrlResolveTask, and any other value goes straight to
 * startStreamAndOpenHome.
 */
package com.calteto.radiochanderidunia;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class SplashAnimationEndListener extends AnimatorListenerAdapter{
    final SplashActivity splash;

    SplashAnimationEndListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // No stream URL saved yet: run the task first, otherwise continue directly
        if (splash.prefs.getString("streamurl", "").equals("")){
            // The task is an inner class, so it is created bound to this SplashActivity instance.
            splash.new StreamUrlResolveTask().execute();
        }
        else {
            splash.startStreamAndOpenHome();
        }
    }
}
