/*
 * Tracks the selection state of a filter menu. setAdapter fills a ListView from names. Each click
 * toggles that position in the adapter's selectedIds list, in single- or multi-select mode, and
 * then calls changeData. onOptionsItemSelected remembers the clicked action bar item and runs a
 * callback when it is the label item. The setMenuItem methods restyle that remembered item, so
 * they need onOptionsItemSelected to have run first.
 */
package edu.welvivo.yalemobile.view.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import edu.welvivo.yalemobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

public class MenuLabel {
    /**
     * Null until the first list click; after that it is the adapter's own list, not a copy.
     */
    ArrayList<Integer> selectedIds;
    MenuItem menuItem;
    /**
     * One flag per row, flipped on every click apart from selectedIds. In single-select mode they
     * can differ: clicking rows 0 then 1 leaves selectedIds as [1] but both flags true.
     */
    boolean[] enabledFilter;
    String originalTitle;
    boolean labelSelect = false;


    public void onOptionsItemSelected(MenuItem item, Callable menuSelected) {
        menuItem = item;
        switch (item.getItemId()) {
            case R.id.label:
                try {
                    // An exception from the callback is logged and not rethrown.
                    menuSelected.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            default:
                break;
        }
    }

    public void setAdapter(Context context, String[] menuNames, ListView menu, final boolean multiSelect,
                           final Callable changeData) {
        final MenuLabelAdapter menuAdapter = new MenuLabelAdapter(context, android.R.layout.simple_list_item_1,
                new ArrayList<String>(Arrays.asList(menuNames)));
        menu.setAdapter(menuAdapter);
        // Sized after setAdapter, so there is one flag for each name.
        enabledFilter  = new boolean[menu.getCount()];
        menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIds = ((MenuLabelAdapter) parent.getAdapter()).selectedIds;
                // Boxing makes remove take the value, not the element at index position.
                Integer thisPosition = new Integer(position);
                // Clearing first means a click on the already selected row in single-select mode
                // adds it back: with [2], clicking 2 still leaves [2].
                if (!multiSelect)
                    selectedIds.clear();
                if (selectedIds.contains(thisPosition))
                    selectedIds.remove(thisPosition);
                else
                    selectedIds.add(thisPosition);
                enabledFilter[position] = !enabledFilter[position];
                menuAdapter.notifyDataSetChanged();
                if (changeData != null) {
                    try {
                        changeData.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public ArrayList<Integer> getSelectedIds() {
        return selectedIds;
    }

    public void setMenuItemSelected() {
        // menuItem must already be set by onOptionsItemSelected, or this throws a
        // NullPointerException.
        menuItem.setIcon(R.drawable.ic_dots_vertical_selected_24dp);
        menuItem.setTitle("Filter by category. Filters applied.");
    }

    public void setMenuItemNotSelected() {
        menuItem.setIcon(R.drawable.ic_dots_vertical_white_24dp);
        menuItem.setTitle("Filter by category.");
    }
}
