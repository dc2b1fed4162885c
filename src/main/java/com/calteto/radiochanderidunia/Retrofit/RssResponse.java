package com.calteto.radiochanderidunia.Retrofit;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * An RSS 2.0 document: the items of its channel (an empty list when it has none).
 */
@Root(name = "rss", strict = false)
public class RssResponse {

    @Path("channel")
    @ElementList(entry = "item", inline = true, required = false)
    private List<Item> items = new ArrayList<>();

    public List<Item> getItems() {
        return items;
    }
}
