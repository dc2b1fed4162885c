package com.calteto.radiochanderidunia.news;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.calteto.radiochanderidunia.R;

/**
 * Shows the page of one news item, given by the "link" extra, in a WebView.
 */
public class RssFeedDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rss_feed_detail);
        WebView webView = findViewById(R.id.newsWebView);
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
