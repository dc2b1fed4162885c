/*
 * Opens the privacy policy link from string resources with an ACTION_VIEW intent when its view is
 * clicked.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/*
	PrivacyPolicyListener — opens the privacy policy link in a browser.
*/
class PrivacyPolicyListener implements View.OnClickListener {

    final HomeNew home;

    PrivacyPolicyListener(HomeNew home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        // The link goes to whatever app resolves the intent; this listener does nothing else.
        home.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse(home.getResources().getString(R.string.privacy_policy))));
    }
}
