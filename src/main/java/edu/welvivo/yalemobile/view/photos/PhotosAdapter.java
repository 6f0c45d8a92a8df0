/*
 * Adapts the photo list to grid rows in repeating runs of five. Position modulo 5 gives the view
 * type: type 0 is a full-screen-width square and the others are half-width squares. Each row
 * binding receives its entity, the shared click callback, and the item count at creation time.
 * setPhotosList keeps the given list reference instead of copying it.
 */
package edu.welvivo.yalemobile.view.photos;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.databinding.RecyclerViewPhotosBinding;
import edu.welvivo.yalemobile.model.photos.db.PhotosEntity;

import java.util.List;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.PhotosViewHolder> {
    /**
     * Null until the first setPhotosList, which makes getItemCount report zero.
     */
    protected List<PhotosEntity> photosList;
    private final PhotoClickCallback photoClickCallback;

    public static class PhotosViewHolder extends RecyclerView.ViewHolder {
        public RecyclerViewPhotosBinding binding;

        public PhotosViewHolder(RecyclerViewPhotosBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public PhotosAdapter(PhotoClickCallback clickCallback)  {
        photoClickCallback = clickCallback;
    }

    /**
     * From nothing or an empty list, the new entries are reported as inserted; for example, 12
     * photos report an insert of 12 rows from 0. Otherwise the whole data set is marked changed.
     */
    public void setPhotosList(final List<PhotosEntity> photosNodeList) {
        // An empty list (the table before the first fetch is stored) is replaced too.
        if (photosList == null || photosList.isEmpty()) {
            photosList = photosNodeList;
            notifyItemRangeInserted(0, photosList.size());
        } else {
            // A later list, such as a refresh, replaces the shown one.
            photosList = photosNodeList;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return photosList != null ? photosList.size() : 0;
    }

    public Object getItem(int position) {
        return photosList.get(position);
    }

    @Override
    public void onBindViewHolder(PhotosViewHolder holder, final int position) {
        holder.binding.setPhoto(photosList.get(position));
        // All rows share one callback, and the layout receives it through the binding.
        holder.binding.setCallback(photoClickCallback);

        holder.binding.executePendingBindings();
    }

    @Override
    public PhotosViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {

        RecyclerViewPhotosBinding photosBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_view_photos, parent, false);
        // The screen width sets square sizes. For example, a width of 1080 gives 1080 by 1080 for
        // type 0 and 540 by 540 otherwise; an odd width of 1081 also gives 540.
        int screenWidth = parent.getContext().getResources().getDisplayMetrics().widthPixels;
        // These parameters exist because the view was inflated against the parent.
        ViewGroup.LayoutParams mCurrentViewParams = photosBinding.getRoot().getLayoutParams();

        //item size
        if (viewType == 0) {
            mCurrentViewParams.height = screenWidth;
            mCurrentViewParams.width = screenWidth;

        } else {
            mCurrentViewParams.height = screenWidth / 2;
            mCurrentViewParams.width = screenWidth / 2;
        }

        photosBinding.getRoot().setLayoutParams(mCurrentViewParams);

        // The count is fixed when the holder is created, so a recycled holder keeps that value if
        // the list size changes later.
        photosBinding.setTotalPhotos(getItemCount());

        return new PhotosViewHolder(photosBinding);
    }

    //so large photo can be used.
    @Override
    public int getItemViewType(int position) {
        // This yields five types, 0 to 4, which the span lookup and onCreateViewHolder read. For
        // example, position 7 gives 2, a half-width item. Only type 0 differs in size.
        return position % 5;
    }


    @Override
    public long getItemId(int position) {
        // The id is the row position, so it follows the position rather than the photo.
        return position;
    }


}
