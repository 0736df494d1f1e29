// Stand-in for Material's NavigationView: the app:headerLayout header above one clickable row
// per item of the app:menu menu.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends FrameLayout {
    public interface OnNavigationItemSelectedListener {
        /** Whether the tap on the item was handled. */
        boolean onNavigationItemSelected(MenuItem item);
    }

    public final LinearLayout headerLayout;
    public final Menu menu;
    public OnNavigationItemSelectedListener listener;
    public ColorStateList itemIconTint;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        headerLayout = new LinearLayout(context);
        list.addView(headerLayout);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("headerLayout")) {
                LayoutInflater.from(context).inflate(attrs.getAttributeResourceValue(i, 0), headerLayout);
            } else if (attrs.getAttributeName(i).equals("menu")) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        // Rows are made only once here, so items added to the menu later get no row, unlike
        // Material's view, which rebuilds its list when the menu changes.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setPadding(48, 32, 48, 32);
            // A tap before any listener is set throws NullPointerException here, while Material's
            // view checks for a listener first.
            row.setOnClickListener(view -> listener.onNavigationItemSelected(item));
            list.addView(row);
        }
        addView(list);
    }

    public View getHeaderView(int index) {
        return headerLayout.getChildAt(index);
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Rows show no icons here, so the tint is only kept. */
    public void setItemIconTintList(ColorStateList tint) {
        itemIconTint = tint;
    }
}
