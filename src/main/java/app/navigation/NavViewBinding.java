/*
 * Turns taps on navigation-view menu items into NavController navigation, using each item id as
 * the target, and then closes the drawer.
 */
package app.navigation;

import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.navigation.NavController;

public final class NavViewBinding implements NavigationView.OnNavigationItemSelectedListener {
	public final NavController controller;
	public final NavigationView navView;

	public NavViewBinding(NavController controller, NavigationView navView) {
		this.controller = controller;
		this.navView = navView;
	}

	@Override
	public final boolean onNavigationItemSelected(MenuItem item) {
		boolean navigated;
		try {
			controller.navigate(item.getItemId(), null, null);
			navigated = true;
		} catch (IllegalArgumentException e) {
			navigated = false;
		}
		// Close the drawer that holds the navigation view
		int gravity = ((FrameLayout.LayoutParams) navView.getLayoutParams()).gravity;
		((DrawerLayout) navView.getParent()).closeDrawer(gravity);
		return navigated;
	}
}
