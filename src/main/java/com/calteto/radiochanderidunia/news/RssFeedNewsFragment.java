/*
 * Fragment that fills a tab strip from a string array and registers a FeedTabSelectedListener on
 * it. loadFeed fetches one feed through the shared Retrofit client and hands the reply to
 * FeedResponseCallback. setViewState switches among the progress, list and error views.
 * AdapterNews binds each Item into a row, loads its image through Universal Image Loader and
 * attaches a click listener holding the row position.
 */
package com.calteto.radiochanderidunia.news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.calteto.radiochanderidunia.R;
import com.calteto.radiochanderidunia.Retrofit.ApiClient;
import com.calteto.radiochanderidunia.Retrofit.ApiInterface;
import com.calteto.radiochanderidunia.Retrofit.Item;

import java.util.List;

/**
 * The feed tabs of the paper in NewsDetailPage.newsPaper and the list of the selected feed's items.
 */
public class RssFeedNewsFragment extends Fragment {

    /**
     * These are assigned in onCreateView; setViewState and loadFeed use them, so neither may run
     * before the view exists.
     */
    TabLayout tabLayout;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    AdapterNews adapter;
    ProgressBar progressBar;
    TextView errorView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rss_feed_news, container, false);
        tabLayout = view.findViewById(R.id.feedTabs);
        recyclerView = view.findViewById(R.id.rvNews);
        progressBar = view.findViewById(R.id.newsProgress);
        errorView = view.findViewById(R.id.tvNewsError);

        // Twelve tabs, in the positions FeedTabSelectedListener switches on.
        for (String name : getResources().getStringArray(R.array.news_feed_tabs)) {
            tabLayout.addTab(tabLayout.newTab().setText(name));
        }
        FeedTabSelectedListener tabListener = new FeedTabSelectedListener(this);
        tabLayout.addOnTabSelectedListener(tabListener);
        // The first tab is selected when added; its feed loads as the page opens.
        tabListener.onTabSelected(tabLayout.getTabAt(0));
        return view;
    }

    /**
     * Fetches one feed; the path carries no scheme.
     */
    void loadFeed(String path) {
        // Passing loading=true shows only the progress bar, whatever success is.
        setViewState(true, false);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.getRssFeed("http://" + path).enqueue(new FeedResponseCallback(this));
    }

    /**
     * While loading only the progress bar shows; afterwards the list on success, else the error
     * text.
     */
    void setViewState(boolean loading, boolean success) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // (false, true) shows the list, (false, false) shows the error text, and (true, either)
        // shows neither.
        recyclerView.setVisibility(!loading && success ? View.VISIBLE : View.GONE);
        errorView.setVisibility(!loading && !success ? View.VISIBLE : View.GONE);
    }

    class AdapterNews extends RecyclerView.Adapter<AdapterNews.ViewHolder> {

        Context context;
        List<Item> items;
        /**
         * The outer fragment is held as a field, so code given only the adapter can reach it.
         */
        RssFeedNewsFragment fragment = RssFeedNewsFragment.this;

        AdapterNews(Context context, List<Item> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // items must not be null.
            return items.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_rss_news, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Item item = items.get(position);
            holder.titleView.setText(item.getTitle());
            holder.dateView.setText(item.getPubDate());
            ImageLoader imageLoader = ImageLoader.getInstance();
            // ImageLoader is one shared instance; the first bind sets it up with default settings
            // and later binds skip this.
            if (!imageLoader.isInited()) {
                imageLoader.init(ImageLoaderConfiguration.createDefault(context));
            }
            // The listener gets this adapter and the row's holder, so it can act on that row's
            // views.
            imageLoader.displayImage(item.getImage(), holder.newsImageView, new NewsImageLoadingListener(this, holder));
            // The listener is set again on every bind, so a recycled row carries its current
            // position.
            holder.itemView.setOnClickListener(new NewsItemClickListener(this, position));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Not touched in onBindViewHolder; the loading listener can reach it through the
             * holder.
             */
            ImageView defaultImageView;
            ImageView newsImageView;
            TextView titleView;
            TextView dateView;

            ViewHolder(View v) {
                super(v);
                defaultImageView = v.findViewById(R.id.ivNewsDefault);
                newsImageView = v.findViewById(R.id.ivNewsImage);
                titleView = v.findViewById(R.id.tvNewsTitle);
                dateView = v.findViewById(R.id.tvNewsDate);
            }
        }
    }
}
