/*
 * Fills a news row from the bound NewsEntity. The root row, the date, the thumbnail and the title
 * each get an AppBindingAdapter call driven by one entity field, and the title also gets
 * TextViewBindingAdapter.setText. setNews marks bit 0x1 and invalidateAll marks bit 0x2.
 * executeBindings takes and clears both bits under the lock. When either is set, it reads image,
 * guid, date and title from the entity and then calls the adapters in a fixed order. The date,
 * thumbnail and title views come from the base class; the root LinearLayout is kept privately.
 */
package edu.welvivo.yalemobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.welvivo.yalemobile.BR;
import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.model.news.db.NewsEntity;
import edu.welvivo.yalemobile.util.AppBindingAdapter;

public class RecyclerViewHomeNewsBindingImpl extends RecyclerViewHomeNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookup, all four views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerViewHomeNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerViewHomeNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: date is slot 3, thumbnail slot 1 and title slot 2,
        // so each cast must stay paired with its index.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.homeNewsListDate.setTag(null);
        this.homeNewsListThumbnail.setTag(null);
        this.homeNewsListTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, while 0x1 marks a changed news item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.news is accepted; any other id returns false and leaves the binding untouched.
        if (BR.news == variableId) {
            setNews((NewsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable NewsEntity News) {
        this.mNews = News;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit, so a setNews right after construction still leaves
            // the full refresh in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsImage = null;
        java.lang.String newsGuid = null;
        java.lang.String newsDate = null;
        java.lang.String newsTitle = null;
        NewsEntity news = mNews;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the fields are read
        // even when no news was set; they all stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (news != null) {
                    // read news.image
                    newsImage = news.image;
                    // read news.guid
                    newsGuid = news.guid;
                    // read news.date
                    newsDate = news.date;
                    // read news.title
                    newsTitle = news.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            AppBindingAdapter.loadActivityInfo(this.mboundView0, "news_view", newsGuid);
            AppBindingAdapter.displayDate(this.homeNewsListDate, newsDate);
            AppBindingAdapter.loadImage(this.homeNewsListThumbnail, newsImage);
            TextViewBindingAdapter.setText(this.homeNewsListTitle, newsTitle);
            // The character limit is read from the integer resource on every bind, so a
            // configuration-specific value applies to each row. The call runs after setText and
            // receives the same title.
            AppBindingAdapter.trimText(this.homeNewsListTitle, newsTitle, this.homeNewsListTitle.getResources().getInteger(R.integer.home_news_character_count));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
