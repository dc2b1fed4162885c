/*
 * Theme picker screen: onCreate colors the action bar, looks up 28 theme buttons and two
 * background views, and gives each button its own click listener built with this activity. The
 * listeners read and animate the package-private fields directly when clicked.
 * FlickrThemeClickListener and VineThemeClickListener, for example, also recolor the action bar,
 * save the choice through prefs and open HomeNew. Every field must therefore be assigned in
 * onCreate before any click can arrive. The up arrow in the action bar closes the screen.
 */
package com.calteto.radiochanderidunia;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.util.Log;

public class ChangeTheme extends AppCompatActivity {
    /**
     * Kept as a field so theme listeners can recolor it at click time, after onCreate has
     * returned.
     */
    ActionBar actionBar;
    Button ashButton;
    Button blueButton;
    Button curiosityBlueButton;
    Button darkNightButton;
    Button flickrButton;
    Button freshTurboScentButton;
    Button greenToDarkButton;
    Button hersheysButton;
    Button hologreenButton;
    /**
     * Backdrop view that starts with bgblue at 3x scale; the reset runnables later swap its
     * drawable and set 3x again.
     */
    View holderView;
    Button kokoCaremelButton;
    /**
     * Overlay that theme listeners grow to 3x over 800 ms on a click; the reset runnables then set
     * its scale back to 0.
     */
    View dynamicBgView;
    Button orangeButton;
    Button pinkButton;
    Button pinkGreenButton;
    Button portraitButton;
    Button predawnButton;
    Button purpleButton;
    Button ramaButton;
    Button strainButton;
    Button skinButton;
    Button skyBlueButton;
    Button skyButton;
    Button skyLightGreenButton;
    Button twitchButton;
    Button ukraineButton;
    Button purpleBlissButton;
    Button vineButton;
    Button virginAmericaButton;
    Button yellowButton;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_change_theme);
        // The activity's theme must supply an action bar: getSupportActionBar returns null
        // otherwise, and the next call would throw.
        this.actionBar = getSupportActionBar();
        // Starting color only; a theme listener replaces this drawable with its own color when its
        // button is clicked.
        this.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E4477D")));
        // The use-logo mask gets its bit from show-title, which is outside the mask. The result
        // only clears use-logo and leaves the other options alone.
        this.actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE, ActionBar.DISPLAY_USE_LOGO);
        // The up arrow sends android.R.id.home, which onOptionsItemSelected handles by closing
        // this screen.
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.actionBar.setDisplayShowCustomEnabled(true);
        this.actionBar.setDisplayShowTitleEnabled(true);
        this.actionBar.setTitle("Choose Theme");
        // The listeners write the chosen theme through this same "Prefs" instance.
        this.prefs = getSharedPreferences("Prefs", MODE_PRIVATE);
        this.blueButton = findViewById(R.id.btnblue);
        this.orangeButton = findViewById(R.id.btnorange);
        this.pinkButton = findViewById(R.id.btnpink);
        this.yellowButton = findViewById(R.id.btnyellow);
        this.hologreenButton = findViewById(R.id.btnhologreen);
        this.purpleButton = findViewById(R.id.btnpurple);
        this.skyButton = findViewById(R.id.btnsky);
        this.skinButton = findViewById(R.id.btnskin);
        this.ramaButton = findViewById(R.id.btnrama);
        this.skyBlueButton = findViewById(R.id.btnskyblue);
        this.pinkGreenButton = findViewById(R.id.btnpinkgreen);
        this.skyLightGreenButton = findViewById(R.id.btnskylightgreen);
        this.darkNightButton = findViewById(R.id.btndarknight);
        this.curiosityBlueButton = findViewById(R.id.btncuriosityblue);
        this.ukraineButton = findViewById(R.id.btnukraine);
        this.greenToDarkButton = findViewById(R.id.btngreentodark);
        this.freshTurboScentButton = findViewById(R.id.btnfreshturboscent);
        this.kokoCaremelButton = findViewById(R.id.btnkokocaremel);
        this.virginAmericaButton = findViewById(R.id.btnvirginamerica);
        this.portraitButton = findViewById(R.id.btnportrait);
        this.vineButton = findViewById(R.id.btnvine);
        this.flickrButton = findViewById(R.id.btnflickr);
        this.twitchButton = findViewById(R.id.btntwitch);
        this.predawnButton = findViewById(R.id.btnpredawn);
        this.purpleBlissButton = findViewById(R.id.btnpurplebliss);
        this.hersheysButton = findViewById(R.id.btnhersheys);
        this.ashButton = findViewById(R.id.btnash);
        this.strainButton = findViewById(R.id.btnstrain);
        this.holderView = findViewById(R.id.holderbg);
        this.dynamicBgView = findViewById(R.id.dynemicbg);
        // Starts at the same 3x scale the reset runnables set, so the backdrop keeps its size when
        // they swap its drawable.
        this.holderView.setBackgroundResource(R.drawable.bgblue);
        this.holderView.setScaleX(3.0f);
        this.holderView.setScaleY(3.0f);
        // Each listener keeps this activity and reads its fields only inside onClick, so every
        // lookup above must come first; an id missing from the layout gives null here and throws
        // on setOnClickListener.
        this.blueButton.setOnClickListener(new BlueThemeClickListener(this));
        this.pinkButton.setOnClickListener(new PinkThemeClickListener(this));
        this.orangeButton.setOnClickListener(new OrangeThemeClickListener(this));
        this.yellowButton.setOnClickListener(new YellowThemeClickListener(this));
        this.hologreenButton.setOnClickListener(new HologreenThemeClickListener(this));
        this.purpleButton.setOnClickListener(new PurpleThemeClickListener(this));
        this.skyButton.setOnClickListener(new SkyThemeClickListener(this));
        this.skinButton.setOnClickListener(new SkinThemeClickListener(this));
        this.ramaButton.setOnClickListener(new RamaThemeClickListener(this));
        this.skyBlueButton.setOnClickListener(new SkyblueThemeClickListener(this));
        this.pinkGreenButton.setOnClickListener(new PinkgreenThemeClickListener(this));
        this.skyLightGreenButton.setOnClickListener(new SkylightGreenThemeListener(this));
        this.darkNightButton.setOnClickListener(new DarknightThemeListener(this));
        this.curiosityBlueButton.setOnClickListener(new CuriosityblueThemeListener(this));
        this.ukraineButton.setOnClickListener(new UkraineThemeListener(this));
        this.greenToDarkButton.setOnClickListener(new GreendarkThemeListener(this));
        this.freshTurboScentButton.setOnClickListener(new FreshturboThemeListener(this));
        this.kokoCaremelButton.setOnClickListener(new KokocaremelThemeListener(this));
        this.virginAmericaButton.setOnClickListener(new VirginamericaThemeListener(this));
        this.portraitButton.setOnClickListener(new PortraitThemeClickListener(this));
        this.vineButton.setOnClickListener(new VineThemeClickListener(this));
        this.flickrButton.setOnClickListener(new FlickrThemeClickListener(this));
        this.twitchButton.setOnClickListener(new TwitchThemeClickListener(this));
        this.predawnButton.setOnClickListener(new PredawnThemeClickListener(this));
        this.purpleBlissButton.setOnClickListener(new PurpleblissThemeClickListener(this));
        this.hersheysButton.setOnClickListener(new HersheysThemeClickListener(this));
        this.ashButton.setOnClickListener(new AshThemeClickListener(this));
        this.strainButton.setOnClickListener(new StrainThemeClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the up arrow enabled above. Any other item is passed to the
        // superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        Log.e("home in main called", "true");
        // Closes the picker and returns to whatever activity sits beneath it in the back stack.
        finish();
        // True marks the up-arrow event as consumed, so the superclass never sees it.
        return true;
    }
}
