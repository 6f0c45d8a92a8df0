/*
 * Keeps news entities for a RecyclerView and answers count, item and id lookups from them.
 * Subclasses create and bind rows through NewsViewHolder, which wraps a data-binding object. The
 * list is filled once: setNewsList copies entries only while no list exists.
 */
package edu.welvivo.yalemobile.view.news;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.welvivo.yalemobile.model.news.db.NewsEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNewsAdapter
        extends RecyclerView.Adapter<BaseNewsAdapter.NewsViewHolder> {
    protected List<NewsEntity> newsList;

    /**
     * Copies the entries into a new list and reports them as inserted from position 0. Once a list
     * exists, later calls change nothing, so NewsActivity builds a new adapter for each update.
     */
    public void setNewsList(final List<NewsEntity> newsNodeList) {
        if (newsList == null) {
            newsList = new ArrayList<>();
            for (NewsEntity newsNode : newsNodeList) {
                newsList.add(newsNode);
            }
            notifyItemRangeInserted(0, newsList.size());
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows before the first setNewsList, so the RecyclerView draws nothing until
        // data arrives.
        return newsList != null ? newsList.size() : 0;
    }

    public Object getItem(int position) {
        return newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, not anything tied to the article, so ids move when rows are
        // removed.
        return position;
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public NewsViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
