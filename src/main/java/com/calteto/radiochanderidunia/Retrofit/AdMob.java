package com.calteto.radiochanderidunia.Retrofit;

/**
 * One ad of the server's list; the JSON keys are the field names.
 */
public class AdMob {

    private String images;

    private String title;

    private String description;

    private String adLink;

    public String getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAdLink() {
        return adLink;
    }
}
