// Stand-in for Material's NavigationMenuPresenter: g holds the header views.
package com.google.android.material.navigation;

import android.widget.LinearLayout;

public class NavigationMenuPresenter {
    public LinearLayout g;
}
