package edu.welvivo.yalemobile.view.menu;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuLabelAdapter extends ArrayAdapter<String> {
    public ArrayList<Integer> selectedIds = new ArrayList<>();

    public MenuLabelAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }
}
