/*
 * Adapter for the home screen's news strip. It creates rows from the recycler_view_home_news
 * binding and binds each one to the news entity at its position in the list inherited from
 * BaseNewsAdapter.
 */
package edu.welvivo.yalemobile.view.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.databinding.RecyclerViewHomeNewsBinding;
import edu.welvivo.yalemobile.view.news.BaseNewsAdapter;

public class HomeNewsAdapter extends BaseNewsAdapter {

    // RecycleView methods
    // ----------------------------------------------------------------------------
    @Override
    public void onBindViewHolder(final NewsViewHolder holder, int position) {
        ((RecyclerViewHomeNewsBinding) holder.binding).setNews(newsList.get(position));
        // Applying the binding at once means a recycled row shows its new item on this pass rather
        // than on the next frame, so stale content is never drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHomeNewsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.recycler_view_home_news,
                parent,
                false);
        return new NewsViewHolder(itemBinding);
    }
}
