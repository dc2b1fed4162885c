/*
 * Simple XML mapping of one RSS item. strict=false lets unknown children pass, and each field is
 * optional, so a missing element leaves its field null.
 */
package com.calteto.radiochanderidunia.Retrofit;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * One RSS item: its title, date, link and the image of its enclosure.
 */
@Root(name = "item", strict = false)
public class Item {

    @Element(name = "title", required = false)
    private String title;

    @Element(name = "link", required = false)
    private String link;

    @Element(name = "pubDate", required = false)
    private String pubDate;

    /**
     * Read from the url attribute of the item's enclosure child, not from element text.
     */
    @Path("enclosure")
    @Attribute(name = "url", required = false)
    private String image;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getImage() {
        return image;
    }
}
