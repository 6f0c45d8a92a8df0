package edu.welvivo.yalemobile.view.home;

import androidx.fragment.app.Fragment;

public class HomeLowerBoxesFragment extends Fragment {
}
