package edu.welvivo.yalemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout-sw600dp/fragment_photo_view. That layout keeps the default layout's views,
 * tags and ids, only larger, so it binds exactly as FragmentPhotoViewBindingImpl does.
 */
public class FragmentPhotoViewBindingSw600dpImpl extends FragmentPhotoViewBindingImpl {
    public FragmentPhotoViewBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
