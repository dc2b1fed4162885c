/*
 * Builds the news screen: fixed cards, each opening one news site in the app's news detail page,
 * plus a two-column grid of newspapers fetched from the server. On view creation it binds every
 * view, starts the fetch only when a network connection is active, and gives each card its own
 * click listener. The fetch result arrives in a callback that toggles the list, the empty view and
 * the progress bar, then calls showNewsPapers. Card links are opened by starting the detail
 * activity with the URL and the paper name as extras.
 */
package com.calteto.radiochanderidunia.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.calteto.radiochanderidunia.R;
import com.calteto.radiochanderidunia.Retrofit.ApiClient;
import com.calteto.radiochanderidunia.Retrofit.ApiInterface;
import com.calteto.radiochanderidunia.Retrofit.NewsPaper;
import com.calteto.radiochanderidunia.news.NewsDetailPage;

import java.util.List;

import retrofit2.Call;

public class NewsPaperFragment extends Fragment{
    /**
     * One card per fixed news site. Each card gets its own listener in onCreateView.
     */
    CardView indiaTodayCard, googleNewsCard, timesOfIndiaCard, lokmatCard, jagranCard, sakalCard, ndtvCard, aajTakCard, nbtCard, jansattaCard;
    /**
     * These views are package-private so the response callback can toggle their visibility.
     */
    RecyclerView newsPapersList;
    TextView emptyView;
    ProgressBar progressBar;
    /**
     * Builds the API service, shows the progress bar and queues the request. The callback hides
     * the bar again whether the call succeeds or fails.
     */
    private void loadNewsPapers() {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<List<NewsPaper>> call = apiService.getNewsPapers("45");
        progressBar.setVisibility(View.VISIBLE);
        // enqueue returns at once, and Retrofit delivers the result to the callback on the main
        // thread. The callback uses the views bound in onCreateView.
        call.enqueue(new NewsPaperCallback(this));

    }

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected. With no active network, getActiveNetworkInfo gives null and the result is false.
     * It needs an attached activity.
     */
    public boolean isConnected() {

        ConnectivityManager cm = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
            return true;
        }
        else {
            return false;
        }
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // All views are bound before the fetch starts, so the callback finds them set.
        View view = inflater.inflate(R.layout.fragment_news_paper, container, false);

        indiaTodayCard = view.findViewById(R.id.cardIndiaToday);
        googleNewsCard = view.findViewById(R.id.cardGoogleNews);
        timesOfIndiaCard = view.findViewById(R.id.cardTimesOfIndia);
        jagranCard = view.findViewById(R.id.cardJagran);
        lokmatCard = view.findViewById(R.id.cardLokmat);
        sakalCard = view.findViewById(R.id.cardSakal);
        ndtvCard = view.findViewById(R.id.cardNDTV);
        aajTakCard = view.findViewById(R.id.cardAajTak);
        nbtCard = view.findViewById(R.id.cardNBT);
        jansattaCard = view.findViewById(R.id.cardJansatta);
        newsPapersList = view.findViewById(R.id.rvNewsPapers);
        emptyView = view.findViewById(R.id.tvEmptyView);
        progressBar = view.findViewById(R.id.progress);

        // When offline, no request is made and nothing in this class retries it later.
        if (isConnected())
            loadNewsPapers();

        // Each listener holds this fragment and calls openNewsLink with its own fixed URL and
        // display name.
        indiaTodayCard.setOnClickListener(new IndiaTodayClickListener(this));

        googleNewsCard.setOnClickListener(new GoogleNewsClickListener(this));

        timesOfIndiaCard.setOnClickListener(new TimesOfIndiaClickListener(this));

        jagranCard.setOnClickListener(new JagranClickListener(this));

        lokmatCard.setOnClickListener(new LokmatClickListener(this));

        sakalCard.setOnClickListener(new SakalClickListener(this));

        ndtvCard.setOnClickListener(new NdtvClickListener(this));

        aajTakCard.setOnClickListener(new AajTakClickListener(this));

        nbtCard.setOnClickListener(new NavbharatClickListener(this));

        jansattaCard.setOnClickListener(new JansattaClickListener(this));

        return view;
    }
    /**
     * Sets a new two-column layout manager and adapter on each call. For example, 5 papers fill 3
     * rows, and the last row holds one item.
     */
    void showNewsPapers(List<NewsPaper> papers){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        newsPapersList.setLayoutManager(gridLayoutManager);
        AdapterNewPapers adapterNewPapers = new AdapterNewPapers(getActivity(), papers);
        newsPapersList.setAdapter(adapterNewPapers);
    }
    /**
     * Puts the URL under the key link and the name under the key paper. It needs the fragment to
     * be attached, because both getActivity and startActivity depend on its host.
     */
    void openNewsLink(String link, String paperName){
        Intent intent = new Intent(getActivity(), NewsDetailPage.class);
        intent.putExtra("link", link);
        intent.putExtra("paper", paperName);
        startActivity(intent);
    }
    /**
     * Grid adapter over the fetched list. It keeps the context passed in, for starting activities
     * and setting up the image loader.
     */
    class AdapterNewPapers extends RecyclerView.Adapter<AdapterNewPapers.ViewHolder>{

        List<NewsPaper> papers;
        Context context;

        public AdapterNewPapers(Context context, List<NewsPaper> papers){
            this.papers = papers;
            this.context = context;
        }
        @Override
        public int getItemCount() {
            return papers.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Each bind reloads the logo from its URL. The loader shows the placeholder while
            // loading, for an empty URL and on failure.
            loadImage(papers.get(position).getNewImage(), holder.logoView);


            // A new listener is made on each bind with the current position, so a recycled holder
            // points at its current item.
            holder.newsCard.setOnClickListener(new PaperItemClickListener(this, position));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_news_paper, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Builds the same intent as openNewsLink but starts it from the adapter's stored context
         * instead of the fragment.
         */
        void openLink(String url, String paperName){
            Intent intent = new Intent(context, NewsDetailPage.class);
            intent.putExtra("link", url);
            intent.putExtra("paper", paperName);
            context.startActivity(intent);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView logoView;
            CardView newsCard;
            public ViewHolder(View v) {
                super(v);
                newsCard = v.findViewById(R.id.cardNewsPaper);
                logoView = v.findViewById(R.id.ivNewsPaperLogo);
            }

        }
        /**
         * Displays one image with options that show the placeholder while loading, for an empty
         * URI and on failure, with disk caching on.
         */
        public void loadImage(String imageURL, ImageView imageLoadView) {
            DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.news_placeholder)
                    .showImageForEmptyUri(R.drawable.news_placeholder)
                    .showImageOnFail(R.drawable.news_placeholder)
                    .cacheOnDisk(true)
                    .build();
            ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context)
                    .defaultDisplayImageOptions(imageOptions)
                    .memoryCache(new WeakMemoryCache())
                    .build();

            // The image loader is a process-wide singleton. The first call initializes it with the
            // default configuration, and later calls find it already initialized and skip this
            // step.
            ImageLoader imageLoader = ImageLoader.getInstance();
            if (!imageLoader.isInited()) {
                imageLoader.init(ImageLoaderConfiguration.createDefault(context));
            }


            // Loads the image asynchronously into the view, using the per-call options passed
            // here.
            imageLoader.displayImage(imageURL, imageLoadView, imageOptions);


        }
    }
}
