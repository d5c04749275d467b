// Small working replacement of the ycl TabView library's tab entry: the icons, text and fragment of one tab.
package com.ycl.tabview.library;

import androidx.fragment.app.Fragment;

public class TabViewChild {

    final int selectedIcon;
    final int icon;
    final String text;
    Fragment fragment;

    public TabViewChild(int selectedIcon, int icon, String text, Fragment fragment) {
        this.selectedIcon = selectedIcon;
        this.icon = icon;
        this.text = text;
        this.fragment = fragment;
    }
}
