package edu.welvivo.yalemobile.view.tools;

import android.os.Bundle;
import android.view.View;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.databinding.ActivityToolsBinding;
import edu.welvivo.yalemobile.util.Analytics;
import edu.welvivo.yalemobile.view.BaseActivity;

/**
 * Displays the tool cards; the binding wires each card to its route.
 */
public class ToolsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.trackScreenView(this, "Tools");

        //inflate view in frame to get toolbar and nav drawer
        View toolsFrameView = inflateActivityViewInFrame(R.layout.activity_tools);
        setTitle(getString(R.string.tools_activity_title));
        ActivityToolsBinding.bind(toolsFrameView);
    }
}
