/*
 * Inflates one recycler_view_news binding per row and binds the article at each position; every
 * row uses the same layout.
 */
package edu.welvivo.yalemobile.view.news;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.databinding.RecyclerViewNewsBinding;

public class NewsAdapter extends BaseNewsAdapter {


    @Override
    public void onBindViewHolder(NewsViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates RecyclerViewNewsBinding
        // objects.
        RecyclerViewNewsBinding newsBinding = (RecyclerViewNewsBinding)holder.binding;
        newsBinding.setNews(newsList.get(position));
        // Applies the binding now, so a recycled row does not briefly show the previous article.
        newsBinding.executePendingBindings();
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {

        // The parent is given for layout parameters, but the view is not attached to it, because
        // RecyclerView adds rows itself.
        RecyclerViewNewsBinding newsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_view_news, parent, false);


        return new NewsViewHolder(newsBinding);
    }


}
