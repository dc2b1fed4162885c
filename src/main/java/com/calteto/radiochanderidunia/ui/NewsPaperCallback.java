/*
 * Handles the Retrofit reply for the newspaper list on the news screen. A 200 reply with items
 * shows the list and passes the items to the fragment to bind. An empty 200 reply shows the empty
 * view instead.
 */
package com.calteto.radiochanderidunia.ui;

import android.view.View;

import com.calteto.radiochanderidunia.Retrofit.NewsPaper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NewsPaperCallback implements Callback<List<NewsPaper>> {
    final NewsPaperFragment fragment;

    NewsPaperCallback(NewsPaperFragment fragment) {
        this.fragment = fragment;
    }

    public void onResponse(Call<List<NewsPaper>> call, Response<List<NewsPaper>> response) {
        if (response.code() == 200) {
            List<NewsPaper> papers = response.body();
            if (!papers.isEmpty()) {
                this.fragment.emptyView.setVisibility(View.GONE);
                this.fragment.newsPapersList.setVisibility(View.VISIBLE);
                this.fragment.showNewsPapers(papers);
            } else {
                this.fragment.emptyView.setVisibility(View.VISIBLE);
                this.fragment.newsPapersList.setVisibility(View.GONE);
            }
        }
        // The spinner is hidden for every reply, including non-200 ones, which leave the list and
        // the empty view as they were.
        this.fragment.progressBar.setVisibility(View.GONE);
    }

    public void onFailure(Call<List<NewsPaper>> call, Throwable t) {
        this.fragment.progressBar.setVisibility(View.GONE);
    }
}
