/*
 * Renders each string through ArrayAdapter's default row, then restyles that row from the public
 * selectedIds list, which callers edit directly.
 */
package edu.welvivo.yalemobile.view.menu;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import edu.welvivo.yalemobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of menu names; a row whose position is in selectedIds is drawn as selected.
 */
public class MenuLabelAdapter extends ArrayAdapter<String> {
    /**
     * Holds row positions, not ids; contains() compares the boxed Integers by value, so a
     * duplicate entry changes nothing.
     */
    public ArrayList<Integer> selectedIds = new ArrayList<>();

    public MenuLabelAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        boolean selected = selectedIds.contains(position);
        row.setActivated(selected);
        // Both colours are set on every bind, not only for selected rows, because a recycled
        // convertView would otherwise keep the previous row's look.
        row.setBackgroundColor(selected ? getContext().getResources().getColor(R.color.yaleLightBlue) : Color.TRANSPARENT);
        row.setTextColor(getContext().getResources().getColor(selected ? R.color.white : R.color.yaleBlue));
        return row;
    }
}
