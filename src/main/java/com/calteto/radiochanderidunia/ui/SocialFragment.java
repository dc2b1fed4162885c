/*
 * Social-links screen of eight image buttons, all handled by this fragment's single onClick.
 * onClick tells the buttons apart by reference and launches a matching intent. Some buttons take
 * their target from the view's tag, and others take it from string resources. facebookButton's
 * link depends on whether a given package is installed and on its version code. Any exception
 * while handling a tap is caught and printed, so a failed launch leaves the screen as it was.
 */
package com.calteto.radiochanderidunia.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calteto.radiochanderidunia.R;

public class SocialFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in bindViews. onClick compares the clicked view against these references, so they must
     * be set before any tap.
     */
    ImageView webButton, emailButton, twitterButton, facebookButton, whatsappButton, instagramButton, youtubeButton, messageButton;
    View rootView;
    /**
     * Read from a string resource in onCreateView. It serves as the web URL when the app lookup
     * fails.
     */
    String facebookTag;
    String facebookPageId;

    /**
     * Must run after rootView is inflated. It registers this fragment as the click listener of
     * every button.
     */
    private void bindViews() {
        facebookButton = rootView.findViewById(R.id.fb);
        instagramButton = rootView.findViewById(R.id.instagram);
        youtubeButton = rootView.findViewById(R.id.youtube);
        messageButton = rootView.findViewById(R.id.message);
        webButton = rootView.findViewById(R.id.web);
        whatsappButton = rootView.findViewById(R.id.whatsapp);
        twitterButton = rootView.findViewById(R.id.twitter);
        emailButton = rootView.findViewById(R.id.email);

        facebookButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        youtubeButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);
        webButton.setOnClickListener(this);
        whatsappButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        emailButton.setOnClickListener(this);
    }

    /**
     * Returns the facewebmodal deep link that wraps facebookTag when the installed package's
     * version code is at or above the threshold, and the page-id form below it. When the package
     * isn't installed, NameNotFoundException leads to returning plain facebookTag.
     */
    public String getFacebookPageURL(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + facebookTag;
            } else { //older versions of fb app
                return "fb://page/" + facebookPageId;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return facebookTag; //normal web url
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Buttons are matched by identity, so a view not bound in bindViews falls through
            // every branch and nothing happens.
            if(view == facebookButton){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Starting from facebookTag means that any other error in the lookup still leaves
                // a web URL to open.
                String facebookUrl = facebookTag;
                try {
                    facebookUrl = getFacebookPageURL(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                intent.setData(Uri.parse(facebookUrl));
                startActivity(intent);
            } else if(view == youtubeButton){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The target URL is the view's tag. A null tag throws here, and the outer catch
                // handles it.
                intent.setData(Uri.parse(view.getTag().toString()));
                startActivity(intent);
            }else if(view == messageButton){
                // Builds a store link from the package_name string and sends it as the SMS body on
                // a messaging-type intent.
                String shareBody = "https://play.google.com/store/apps/details?id="+getResources().getString(R.string.package_name);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.putExtra("sms_body", shareBody);
                intent.setType("vnd.android-dir/mms-sms");
                startActivity(intent);
            } else if(view == instagramButton){
                Uri uri = Uri.parse(getResources().getString(R.string.instagram_tag));
                Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);
                // Limiting the intent to one package makes the launch throw
                // ActivityNotFoundException when that app is missing. The fallback opens the same
                // URL with no package, so any handler can take it.
                instagramIntent.setPackage("com.instagram.android");
                try {
                    startActivity(instagramIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getResources().getString(R.string.instagram_tag))));
                }catch (Exception e) {
                    Toast.makeText(getActivity(), "Instagram have not been installed.", Toast.LENGTH_LONG).show();
                }
            } else if(view == webButton){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(view.getTag().toString()));
                startActivity(intent);
            } else if (view == whatsappButton) {
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                // The text is sent to that package only. If no activity there matches,
                // ActivityNotFoundException shows a toast.
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, "The text you wanted to share");
                try {
                    startActivity(whatsappIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getActivity(), "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
                }
            } else if(view == twitterButton){
                String tag = view.getTag().toString();
                // Both branches open the same tag URL. The package lookup only decides which
                // branch runs, and neither intent names a package, so the system chooses the
                // handler.
                try {
                    getContext().getPackageManager().getPackageInfo("com.twitter.android", 0);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(tag)));
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(tag)));
                }
            } else if(view == emailButton){
                Intent emailIntent = new Intent(Intent.ACTION_VIEW);
                // Builds a mailto URI from the tag address with a fixed subject. For a tag X, the
                // URI is mailto:X?subject=Feedback.
                String url ="mailto:"+ view.getTag().toString()+"?subject="+"Feedback";
                emailIntent.setData(Uri.parse(url));
                startActivity(emailIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so no container layout parameters are applied. facebookTag
        // is read before bindViews, so it is set before any tap.
        rootView = inflater.inflate(R.layout.fre_social, null);
        facebookTag = getContext().getResources().getString(R.string.face_tag);
        facebookPageId = "";

        bindViews();

        return rootView;
    }
}
