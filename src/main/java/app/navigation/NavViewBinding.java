package app.navigation;

import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import d3.a_2;

import x0.b0_2;

public final class NavViewBinding implements a_2 {
	public final b0_2 controller;
	public final NavigationView navView;

	public NavViewBinding(b0_2 controller, NavigationView navView) {
		this.controller = controller;
		this.navView = navView;
	}

	@Override
	public final boolean onNavigationItemSelected(MenuItem item) {
		boolean navigated;
		try {
			controller.l(item.getItemId(), null, null);
			navigated = true;
		} catch (IllegalArgumentException e) {
			navigated = false;
		}
		// Close the drawer that holds the navigation view
		int gravity = ((FrameLayout.LayoutParams) navView.getLayoutParams()).gravity;
		((DrawerLayout) navView.getParent()).b(gravity);
		return navigated;
	}
}
