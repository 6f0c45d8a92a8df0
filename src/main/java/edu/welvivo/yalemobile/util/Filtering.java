package edu.welvivo.yalemobile.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Filtering alert dialog that can be used by all filterable pages
 */

public class Filtering {
    private AlertDialog alertDialog;
    /**
     * Holds the checked row positions as Integers.
     */
    private ArrayList selectedItems;
    /**
     * Holds the selection as of the last Apply, used by Cancel to restore it.
     */
    private ArrayList intialSelectedItems;

    /**
     * Default constructor for the Filtering class
     */
    public Filtering() {
        this.selectedItems = new ArrayList();
        this.intialSelectedItems = new ArrayList();
    }

    /**
     * Creates an alert dialog for filtering
     * @param context Current application context
     * @param viewModel View model of the current view.
     * @param title Resource ID of the title, currently unused
     * @param items Resource ID of the items in this feature that can be filtered
     * @param onClickFunc Method to call when the filter is applied
     */
    public void setAlertDialog(final Context context, final BaseViewModel viewModel, Integer title, final Integer items, Callable onClickFunc) {
        View titleView = LayoutInflater.from(context).inflate(R.layout.filter_title, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCustomTitle(titleView)
                .setMultiChoiceItems(items, null, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item, boolean isChecked) {
                        if (isChecked) {
                            // Positions are stored as boxed Integers. The removal below uses
                            // Integer.valueOf so that remove(Object) is called, not remove(int
                            // index).
                            selectedItems.add(item);
                        } else if (selectedItems.contains(item)) {
                            selectedItems.remove(Integer.valueOf(item));
                        }
                    }
                })
                .setPositiveButton("Apply", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Snapshots the selection on Apply so Cancel can revert to it. A copy
                            // is taken so later toggles do not change the applied set.
                            intialSelectedItems = (ArrayList) selectedItems.clone();
                            onClickFunc.call();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Restore a copy so later changes don't alter the applied selection
                        selectedItems = intialSelectedItems == null ? null : (ArrayList) intialSelectedItems.clone();
                        // The dialog is reused between shows, so rows are re-checked to match the
                        // restored selection.
                        ListView list = alertDialog.getListView();
                        if (selectedItems == null) {
                            for (int position = 0; position < list.getCount(); position++) {
                                list.setItemChecked(position, false);
                            }
                        } else {
                            for (int position = 0; position < list.getCount(); position++) {
                                list.setItemChecked(position, selectedItems.contains(position));
                            }
                        }
                    }
                });
        // alertDialog must be assigned before any button is clicked, since the Cancel handler
        // reads its list view.
        alertDialog = alertDialogBuilder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The buttons exist only once the dialog is shown, so their colours are set in
                // onShow.
                Button positive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                positive.setTextColor(context.getResources().getColor(R.color.yaleBlue));
                negative.setTextColor(context.getResources().getColor(R.color.yaleBlue));
            }
        });
    }

    /**
     * Returns the live list, not a copy, so callers see later toggles and any list swapped in by
     * Cancel.
     */
    public ArrayList getSelectedItems() {
        return selectedItems;
    }

    /**
     * Create a map from the two given arrays. Array 1 items and array 2 items map
     * index to index.
     *
     * @param typesCodes Array of all possible types
     * @param items Array of all possible items
     * @return Returns a map with the types and their respective values
     */
    public HashMap createMapfromArrays(String[] typesCodes, String[] items) {
        // Pairs entries by index. items must be at least as long as typesCodes, or an
        // ArrayIndexOutOfBoundsException is thrown; extra items are ignored. A duplicate code
        // keeps its last item.
        HashMap map = new HashMap<String, String>();
        for (Integer i = 0; i < typesCodes.length; i++)
            map.put(typesCodes[i], items[i]);
        return map;

    }

    /**
     * Displays the dialog
     */
    public void showAlertDialog() {
        // setAlertDialog must be called first; until then alertDialog is null.
        alertDialog.show();
    }


}
