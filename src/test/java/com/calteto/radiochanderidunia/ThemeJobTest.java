/*
 * Checks the theme picker: a swatch click saves the theme name and starts HomeNew, which shows
 * that theme's background and tab colour while still playing. A second test clicks every Button in
 * the picker against one fixed swatch to prove each click lifts the swatch lowered before.
 */
package com.calteto.radiochanderidunia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J7: a theme picked in ChangeTheme is saved and dresses the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ThemeJobTest extends HomeHost {

    @Test
    public void chosenThemeIsSavedAndAppliedByHome() {
        // Each row is swatch id, saved name, home background drawable and ARGB tab colour; two
        // rows show the look follows the saved name rather than being fixed.
        Object[][] themes = {{R.id.btnpink, "Pink", R.drawable.bgpink, 0xFFE91E63},
                {R.id.btnskyblue, "Skyblue", R.drawable.bgskyblue, 0xFF004D40}};
        for (Object[] theme : themes) {
            ChangeTheme picker = Robolectric.buildActivity(ChangeTheme.class).setup().get();
            picker.findViewById((int) theme[0]).performClick();
            assertEquals(theme[1], prefs().getString("", null));
            Intent next = started();
            assertEquals(HomeNew.class.getName(), next.getComponent().getClassName());

            HomeNew home = Robolectric.buildActivity(HomeNew.class, next).setup().get();
            assertEquals(theme[2], shadowOf(home.homeLayout.getBackground()).getCreatedFromResId());
            // The tab strip's background must be a ColorDrawable here, or the cast throws.
            assertEquals(theme[3], ((ColorDrawable) home.findViewById(R.id.tabs).getBackground()).getColor());
            assertEquals("Playing(((Dolby HD Stereo)))", home.stateText.getText().toString());
        }
    }

    /** Each swatch lowers itself and lifts every other one, so an earlier choice never stays down. */
    @Test
    public void everyChoiceLiftsTheSwatchLoweredBefore() {
        ChangeTheme picker = Robolectric.buildActivity(ChangeTheme.class).setup().get();
        List<Button> swatches = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), swatches);
        // Counts every Button in the window, not only swatches, so any new button in the layout
        // changes this number.
        assertEquals(28, swatches.size());
        View bliss = picker.findViewById(R.id.btnpurplebliss);
        for (Button swatch : swatches) {
            if (swatch == bliss) continue;
            // Purple bliss is lowered first in each round: after its click its translationY is 20,
            // and after the other swatch's click it must be back to 0.
            bliss.performClick();
            idle();
            assertEquals(20f, bliss.getTranslationY(), 0f);
            swatch.performClick();
            idle();
            // The message names the other swatch, so a failure shows which one did not lift purple
            // bliss.
            assertEquals(getResourceName(swatch), 0f, bliss.getTranslationY(), 0f);
            assertEquals(20f, swatch.getTranslationY(), 0f);
        }
    }

    private static String getResourceName(View v) {
        return v.getResources().getResourceEntryName(v.getId());
    }

    private static void collect(View view, List<Button> out) {
        // A Button that is also a ViewGroup is both added and searched.
        if (view instanceof Button) out.add((Button) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
