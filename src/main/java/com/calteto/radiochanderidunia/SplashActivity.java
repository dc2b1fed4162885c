/*
 * Splash screen that reapplies the saved theme background, plays a bundled sound, and slides the
 * background layout in while fading it up over 2 s. When the animation ends it waits 4 s and runs
 * StreamUrlResolveTask, which works out the stream address from the radioURL string resource off
 * the main thread and saves it in the "Prefs" preferences under streamurl. The task then asks
 * RadioManager to play that address with "stream" appended, opens HomeNew and finishes this
 * activity. The MediaPlayer is paused in onStop and released in onDestroy.
 */
package com.calteto.radiochanderidunia;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.calteto.radiochanderidunia.RadioService.RadioManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class SplashActivity extends AppCompatActivity {

    RadioManager radioManager;
    ImageView splashImage, logoImage;
    TextView titleText, subtitleText;
    RelativeLayout backgroundLayout;
    String currentTheme;
    /**
     * Key used to read the theme name; the theme listeners write with the same key literal, so
     * Chagetheme sees their choice when they share this "Prefs" file.
     */
    String themeKey="";
    SharedPreferences prefs;
    /**
     * Text read from the radioURL response in the last branch of doInBackground, appended line by
     * line with no separator.
     */
    String streamUrlBuffer="";
    /**
     * Bundled splash sound: created in onCreate, paused in onStop, released in onDestroy.
     */
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        radioManager = RadioManager.with(getApplicationContext());
        setContentView(R.layout.splash);
        prefs=getSharedPreferences("Prefs", MODE_PRIVATE);
        splashImage = findViewById(R.id.splash);
        titleText = findViewById(R.id.txt1);
        logoImage = findViewById(R.id.img);

        subtitleText= findViewById(R.id.txt2);
        // Chagetheme below uses backgroundLayout, so the view must be looked up first or a
        // matching theme would hit a null view.
        backgroundLayout= findViewById(R.id.rr);
        // Initialize theme and background color
        Chagetheme();

        // MediaPlayer.create returns an already prepared player, so start() can be called without
        // prepare().
        mediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.songfile);
        // Create an AnimatorSet to combine translation and alpha animations
        AnimatorSet animatorSet = new AnimatorSet();
        // The layout starts 1000 px above its place and fully transparent, and both properties
        // reach 0 offset and alpha 1 together.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(backgroundLayout, "translationY", -1000, 0),
                ObjectAnimator.ofFloat(backgroundLayout, "alpha", 0, 1)
        );
        animatorSet.setDuration(2000);  // Set the duration of the animation in milliseconds

        // Chaining on the animation end means the stream lookup starts about 6 s after onCreate:
        // 2000 ms of animation plus the 4000 ms delay.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
                // Resolve the stream URL after a 4 second delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                            // A new task instance is needed because an AsyncTask can be executed
                            // only once.
                            StreamUrlResolveTask task = new StreamUrlResolveTask();
                            task.execute();
                        }
                }, 4000);
            }
        });

        animatorSet.start();
        mediaPlayer.start();
    }

    /**
     * Same steps as StreamUrlResolveTask.onPostExecute: play the saved address with "stream"
     * appended, open HomeNew, then finish so Back does not return to the splash.
     */
    final void startStreamAndOpenHome() {
        // permitAll lifts every StrictMode check on the current thread, so network or disk work
        // started by playOrPause here is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Toggle play or stop functionality based on the service state
        radioManager.playOrPause(prefs.getString("streamurl","") + "stream");
        Intent i = new Intent(SplashActivity.this, HomeNew.class);
        startActivity(i);

        // Close the current activity
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on each resume, including the first one right after onCreate.
        radioManager.bind();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // The isPlaying check skips the pause once the sound has ended; pausing keeps the player
        // valid for release in onDestroy.
        if (mediaPlayer.isPlaying())
        {
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; mediaPlayer must not be used after this.
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Maps the saved theme name to a background drawable on backgroundLayout. The checks are
     * independent ifs, not else-if, so every comparison runs, and an unknown or absent name leaves
     * the current background unchanged. Returns Void only to satisfy its signature, always null.
     */
    public Void Chagetheme()
    {
        // The default when no theme was saved keeps currentTheme non-null for the equals calls and
        // matches none of the names below.
        currentTheme = prefs.getString(themeKey, "");
        // Matching is exact and case-sensitive, so names must equal what the listeners store, such
        // as "Hologreen", "Purple" or "Yellow".
        if (currentTheme.equals("Blue")) {
            backgroundLayout.setBackgroundResource(R.drawable.accueil_bg_gradient);
        }
        if (currentTheme.equals("Pink")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgpink);
        }
        if (currentTheme.equals("Orange")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgorange);
        }
        if (currentTheme.equals("Yellow")) {
            backgroundLayout.setBackgroundResource(R.drawable.bgdarkpink_yellow);
        }
        if (currentTheme.equals("Pinkgreen")) {
            backgroundLayout.setBackgroundResource(R.drawable.bggreen_pink);
        }
        if (currentTheme.equals("Sky")) {
            backgroundLayout.setBackgroundResource(R.drawable.bgpink_sky);

        }
        if (currentTheme.equals("Hologreen")) {
            backgroundLayout.setBackgroundResource(R.drawable.bgblue);

        }
        if (currentTheme.equals("Skin")) {
            backgroundLayout.setBackgroundResource(R.drawable.bgpink_purple);

        }
        if (currentTheme.equals("Purple")) {
            backgroundLayout.setBackgroundResource(R.drawable.bgpurple_green);

        }
        if (currentTheme.equals("Skyblue")) {
            backgroundLayout.setBackgroundResource(R.drawable.bgskyblue);
        }
       if (currentTheme.equals("Pinkgreen")) {
            backgroundLayout.setBackgroundResource(R.drawable.bggreen_pink);
        }
        if (currentTheme.equals("Skylightgreen")) {
            backgroundLayout.setBackgroundResource(R.drawable.bgsky_lightgreen);
        }
        if (currentTheme.equals("Darknight")) {
            backgroundLayout.setBackgroundResource(R.drawable.bgdarknight);
        }
       if (currentTheme.equals("Curiosityblue")) {
           backgroundLayout.setBackgroundResource(R.drawable.bgcuriosity_blue);
        }
        if (currentTheme.equals("Ukraine")) {
            backgroundLayout.setBackgroundResource(R.drawable.bgukraine);
        }
        if (currentTheme.equals("Greendark")) {
            backgroundLayout.setBackgroundResource(R.drawable.bggreentodark);
        }
        if (currentTheme.equals("Freshturboscent")){
            backgroundLayout.setBackgroundResource(R.drawable.bgfreshturboscent);
        }
       if (currentTheme.equals("Kokocaremel")){
           backgroundLayout.setBackgroundResource(R.drawable.bgkokocaremel);
        }
       if (currentTheme.equals("Virginamerica")){
           backgroundLayout.setBackgroundResource(R.drawable.bgkokocaremel);
        }
       if (currentTheme.equals("Portrait")){
           backgroundLayout.setBackgroundResource(R.drawable.bgportrait);
       }
       if (currentTheme.equals("Vine")){
           backgroundLayout.setBackgroundResource(R.drawable.bgvine);
       }
       if (currentTheme.equals("Flickr")){
           backgroundLayout.setBackgroundResource(R.drawable.bgflickr);
       }
       if (currentTheme.equals("Twitch")){
           backgroundLayout.setBackgroundResource(R.drawable.bgtwitch);
        }
        if (currentTheme.equals("Predawn")){
           backgroundLayout.setBackgroundResource(R.drawable.bgpredawn);
       }
       if (currentTheme.equals("Purplebliss")){
           backgroundLayout.setBackgroundResource(R.drawable.bgpurplebliss);

       }
       if (currentTheme.equals("Hersheys")){
           backgroundLayout.setBackgroundResource(R.drawable.bghersheys);
       }
       if (currentTheme.equals("Ash")){
           backgroundLayout.setBackgroundResource(R.drawable.bgash);
   }
       if (currentTheme.equals("Strain")){
           backgroundLayout.setBackgroundResource(R.drawable.bgstrain);
   }
        return null;
    }


    //for  check current stream
    class StreamUrlResolveTask extends AsyncTask<String, String, String> {

        /**
         * Runs on a background thread and writes the stream address to prefs under streamurl in
         * one of three ways; onPostExecute ignores the null result.
         */
        @Override
        public String doInBackground(String... strings) {

            String radioUrl = getResources().getString(R.string.radioURL);
            // Splitting on "/" puts the host and port third: a value of the form scheme, "//",
            // host:8000, "/", path gives "scheme:", "", "host:8000", "path". radioURL needs at
            // least three parts and a third part of four or more characters, or this code throws
            // outside any try block.
            String[] urlParts= radioUrl.split("/");
            Log.e("splitttttt", urlParts[2]+" ");

            String host= urlParts[2];
            Log.e("msnjkasjn",host.substring(host.length() -4));
            // With a port such as 8000 these four characters are all digits; a bare host name
            // ending in letters fails the test.
            String lastChars = host.substring(host.length() - 4);

// Check if the last 4 characters are digits
            if (lastChars.matches("[0-9]+") && (lastChars.length() == 4)) {
                Log.e("gdhsgf","true");
                // A host part ending in four digits is taken as a direct stream address and saved
                // unchanged, with no network call.
                prefs.edit().putString("streamurl",getResources().getString(R.string.radioURL)).apply();
            }
            else {
               // For this exact host the address to store is taken from the redirect target rather
               // than from radioURL itself.
               if (urlParts[2].equals("stream.zeno.fm")){
                   Log.e("yessss","stream");

                   HttpURLConnection conn;
                   URL url;
                   try {
                       url = new URL(getResources().getString(R.string.radioURL));
                       conn = (HttpURLConnection)url.openConnection();

                       // Automatic redirects must be off, otherwise the connection lands on the
                       // target and the Location header is not returned.
                       conn.setInstanceFollowRedirects(false);
                       // getHeaderField sends the request; with no Location header it returns
                       // null, new URL(null) then throws, and the empty catch leaves streamurl as
                       // it was.
                       String secondURL = conn.getHeaderField("Location");

                       URL finalURL = new URL(secondURL);
                       Log.e("Seconfurl", String.valueOf(finalURL));
                       prefs.edit().putString("streamurl", String.valueOf(finalURL)).apply();
                   }
                   catch (Exception e){

                   }

               }
               else {
                   Log.e("gdhsgf","false");

                   HttpURLConnection urlConnection;
                   InputStream inputStream;
                   URL url;

                   try {
                       Log.e("dfvfd","yes");
                       url = new URL(getResources().getString(R.string.radioURL));

                       urlConnection = (HttpURLConnection) url.openConnection();

                       // getInputStream sends the request and follows redirects by default; an
                       // error status throws into the catch below.
                       inputStream = urlConnection.getInputStream();
                       BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
                       String line = "";

                       while ((line = br.readLine()) != null) {
                           Log.e("Async task=======kokiok", line);

                           // The host test below is rerun on the whole buffer after each line, so
                           // when the first line is a single address with a four-digit port it is
                           // saved on the first pass.
                           streamUrlBuffer += line;
                           // If the buffer so far has fewer than three "/"-separated parts,
                           // indexing [2] throws and the loop ends through the catch, keeping any
                           // streamurl saved earlier.
                           String[] bufferParts= streamUrlBuffer.split("/");
                           Log.e("splitttttt", bufferParts[2]+" ");
                           String bufferHost= bufferParts[2];

                           Log.e("msnjkasjn",bufferHost.substring(bufferHost.length() -4));
                           String bufferLastChars = bufferHost.substring(bufferHost.length() - 4);

// Check if the last 4 characters are digits
                           if (bufferLastChars.matches("[0-9]+") && (bufferLastChars.length() == 4)) {
                               Log.e("gdhsgf","true");
                               // Saves the whole accumulated buffer, not just the current line.
                               prefs.edit().putString("streamurl",streamUrlBuffer).apply();
                           }
                           else {
                               Log.e("hdfsdfhdhbsf","runnnnnn");
                           }
                       }
                       Log.e("Async task=======", streamUrlBuffer);
                       br.close();
                   } catch (Exception e) {
                       Log.e("hgfdjf","execute bcatch");
                   }
               }

            }

            return null;
        }


        /**
         * Runs on the main thread after doInBackground returns, whether or not a streamurl was
         * saved in this run; otherwise an earlier saved value or the default is played.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Same thread-policy relaxation as startStreamAndOpenHome, applied to the main thread
            // before playOrPause.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // Toggle play or stop functionality based on the service state
            radioManager.playOrPause(prefs.getString("streamurl","") + "stream");
            // HomeNew opens after playback is requested, and finish() keeps the splash off the
            // back stack.
            Intent i = new Intent(SplashActivity.this, HomeNew.class);
            startActivity(i);

            // Close the current activity
            finish();


        }
    }
}
