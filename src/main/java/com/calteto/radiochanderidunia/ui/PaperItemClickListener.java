/*
 * Click handler for one list row. On click it looks up the paper at its stored position in the
 * adapter's list and opens that paper's URL and title through the adapter. The position is fixed
 * at construction, but the lookup runs at click time against the list as it is then.
 */
package com.calteto.radiochanderidunia.ui;

import android.view.View;

// Opens the paper at the given adapter position
class PaperItemClickListener implements View.OnClickListener {
    final NewsPaperFragment.AdapterNewPapers adapter;
    final int position;
    
    PaperItemClickListener(NewsPaperFragment.AdapterNewPapers adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        adapter.openLink(adapter.papers.get(position).getNewURL(), adapter.papers.get(position).getNewTitle());
    }
}
