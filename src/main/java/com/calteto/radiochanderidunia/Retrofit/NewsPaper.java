package com.calteto.radiochanderidunia.Retrofit;

/**
 * One newspaper of the server's list; the JSON keys are the field names.
 */
public class NewsPaper {

    private String newTitle;

    private String newURL;

    private String newImage;

    public String getNewTitle() {
        return newTitle;
    }

    public String getNewURL() {
        return newURL;
    }

    public String getNewImage() {
        return newImage;
    }
}
