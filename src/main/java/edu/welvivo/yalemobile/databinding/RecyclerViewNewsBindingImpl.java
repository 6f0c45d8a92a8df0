/*
 * Binds one NewsEntity to a news list row made of a RelativeLayout root, a thumbnail ImageView and
 * a title TextView. setNews and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those flags under the object's lock, then pushes the
 * entity's image, guid and title into the views. All the view updates sit behind one mask test, so
 * any change re-applies the whole row.
 */
package edu.welvivo.yalemobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.welvivo.yalemobile.BR;
import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.model.news.db.NewsEntity;
import edu.welvivo.yalemobile.util.AppBindingAdapter;

public class RecyclerViewNewsBindingImpl extends RecyclerViewNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;

    public RecyclerViewNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array. The private
        // constructor casts slot 0 as the root layout, slot 1 as the thumbnail and slot 2 as the
        // title, so it depends on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerViewNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The views are captured in fields before their binding tags are cleared.
        this.mboundView0.setTag(null);
        this.newsListThumbnail.setTag(null);
        this.newsListTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run even if setNews is never called, so the views
        // start out bound to null-entity values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x2 alone marks everything stale, and the
                // 0x3 mask in executeBindings treats it the same as a news change.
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
        // news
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
            // Setting the same entity again still marks the row dirty, because there is no
            // equality check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one synchronized block means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        // News.image
        String newsImageUrl = null;
        // News != null
        boolean newsJavaLangObjectNull = false;
        // News.guid
        String newsGuid = null;
        // News.title
        String newsTitle = null;
        // News
        NewsEntity news = mNews;

        newsJavaLangObjectNull = (news) != (null);
        // With a null entity the three strings stay null and are still passed to the adapters, so
        // the views are bound with nulls rather than skipped.
        if (newsJavaLangObjectNull) {


            newsImageUrl = news.image;
            newsGuid = news.guid;
            newsTitle = news.title;
        }
        // True for bit 0x1 (setNews) or bit 0x2 (invalidateAll). For example, flags 0x1 gives 0x1
        // & 0x3 = 1, which is non-zero, so the row is rebound.
        if ((dirtyFlags & 0x3L) != 0) {

                AppBindingAdapter.loadActivityInfo(this.mboundView0, "news_view", newsGuid);
                AppBindingAdapter.loadImage(this.newsListThumbnail, newsImageUrl);
                TextViewBindingAdapter.setText(this.newsListTitle, newsTitle);
                // Runs after setText on the same view and reads its integer limit from resources
                // on every pass.
                AppBindingAdapter.trimText(this.newsListTitle, newsTitle, this.newsListTitle.getResources().getInteger(R.integer.home_news_character_count));
            // View.setContentDescription exists from API level 4, hence the build check.
            if (getBuildSdkInt() >= 4) {


                this.newsListTitle.setContentDescription(newsTitle);
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
