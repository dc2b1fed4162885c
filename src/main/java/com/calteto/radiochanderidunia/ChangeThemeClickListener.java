/*
 * Click handler on HomeNew that opens the ChangeTheme screen by starting it with an explicit
 * intent built on the application context.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.view.View;

class ChangeThemeClickListener implements View.OnClickListener{
    final HomeNew home;

    ChangeThemeClickListener(HomeNew home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(home.getApplicationContext(), ChangeTheme.class);
        home.startActivity(intent);
    }
}
