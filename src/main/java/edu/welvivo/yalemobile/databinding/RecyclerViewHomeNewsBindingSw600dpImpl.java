/*
 * Adds no behaviour of its own: construction, flags and every adapter call are inherited from
 * RecyclerViewHomeNewsBindingImpl, so changes there apply here as well.
 */
package edu.welvivo.yalemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RecyclerViewHomeNewsBindingSw600dpImpl extends RecyclerViewHomeNewsBindingImpl {
    public RecyclerViewHomeNewsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
