/*
 * Handles the result of an RSS feed request for the news fragment, filling its list and updating
 * its view state. On a successful response with at least one item, it builds a vertical-list
 * layout manager and a news adapter over the returned items and attaches both to the fragment's
 * recycler view. Every path ends with setViewState, passing false first and passing true second
 * only for a successful response.
 */
package com.calteto.radiochanderidunia.news;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calteto.radiochanderidunia.Retrofit.Item;
import com.calteto.radiochanderidunia.Retrofit.RssResponse;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FeedResponseCallback implements Callback<RssResponse> {
    private final RssFeedNewsFragment fragment;

    FeedResponseCallback(RssFeedNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<RssResponse> call, Throwable t) {
        // Only a socket timeout shows a toast; any other failure goes straight to the view state
        // update.
        if (t instanceof SocketTimeoutException) {
            Toast.makeText(fragment.getActivity(), "Session Time Out!", Toast.LENGTH_SHORT).show();
        }
        fragment.setViewState(false, false);
    }

    @Override
    public void onResponse(Call<RssResponse> call, Response<RssResponse> response) {
        if (response.isSuccessful()) {
            List<Item> items = response.body().getItems();
            if (!items.isEmpty()) {
                fragment.layoutManager = new LinearLayoutManager(fragment.getActivity());
                fragment.recyclerView.setLayoutManager(fragment.layoutManager);
                fragment.adapter = fragment.new AdapterNews(fragment.getActivity(), items);
                fragment.recyclerView.setAdapter(fragment.adapter);
            }
            fragment.setViewState(false, true);
        } else {
            fragment.setViewState(false, false);
        }
    }
}
