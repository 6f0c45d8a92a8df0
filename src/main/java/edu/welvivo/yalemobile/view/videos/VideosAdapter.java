/*
 * Backs the videos RecyclerView with a private copy of the list given once to setVideosList,
 * inflating each row through data binding and binding it to its VideosEntity. The count stays zero
 * until a list is set.
 */
package edu.welvivo.yalemobile.view.videos;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.databinding.RecyclerViewVideosBinding;
import edu.welvivo.yalemobile.model.videos.db.VideosEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the videos, one recycler_view_videos row each; a row opens its video when tapped.
 */
public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideosViewHolder> {
    protected List<VideosEntity> videosList;

    /**
     * Only the first call has any effect: it copies the list, so later changes to the caller's
     * list never show, and it reports every row as inserted. Later calls are ignored, which is why
     * VideosActivity builds a new adapter per update.
     */
    public void setVideosList(final List<VideosEntity> videos) {
        if (videosList == null) {
            videosList = new ArrayList<>(videos);
            notifyItemRangeInserted(0, videosList.size());
        }
    }

    @Override
    public int getItemCount() {
        return videosList != null ? videosList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids; RecyclerView uses them only when stable ids are switched on.
        return position;
    }

    @Override
    public void onBindViewHolder(VideosViewHolder holder, final int position) {
        holder.binding.setVideo(videosList.get(position));
        // Applies the binding now rather than on the next frame, so the row carries this video's
        // values before it is measured and drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public VideosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewVideosBinding videosBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_view_videos, parent, false);
        return new VideosViewHolder(videosBinding);
    }

    public static class VideosViewHolder extends RecyclerView.ViewHolder {
        public RecyclerViewVideosBinding binding;

        public VideosViewHolder(RecyclerViewVideosBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
