package com.calteto.radiochanderidunia.news;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calteto.radiochanderidunia.R;

/**
 * The news page of one paper: titled with the paper's name, it shows the feed tabs of
 * RssFeedNewsFragment.
 */
public class NewsDetailPage extends AppCompatActivity {

    /**
     * The paper whose feeds FeedTabSelectedListener loads; set from the "paper" extra.
     */
    public static String newsPaper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        newsPaper = getIntent().getStringExtra("paper");
        setTitle(newsPaper);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.newsContainer, new RssFeedNewsFragment())
                    .commit();
        }
    }
}
