/*
 * Keeps a navigation view's menu check marks in step with the controller's current destination.
 * The view is held only weakly, so this listener does not keep it alive, and the listener removes
 * itself once the view has been collected.
 */
package app.navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;

import app.context.ContextOpsKt;

public final class NavMenuUpdater implements NavController.OnDestinationChangedListener {
	public final WeakReference menuRef;
	public final NavController controller;

	public NavMenuUpdater(WeakReference menuRef, NavController controller) {
		this.menuRef = menuRef;
		this.controller = controller;
	}

	@Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
		ContextOpsKt.checkParameter(controller, "controller");
		ContextOpsKt.checkParameter(destination, "destination");
		// Null once the view has been garbage-collected, since only a weak reference is held.
		NavigationView view = (NavigationView) this.menuRef.get();
		if (view == null) {
			// The view is gone, so stop listening for destination changes
			this.controller.onDestinationChangedListeners.remove(this);
		} else {
			Menu menu = view.getMenu();
			ContextOpsKt.checkParameter(menu, "view.menu");
			int size = menu.size();
			for (int i = 0; i < size; i++) {
				MenuItem item = menu.getItem(i);
				ContextOpsKt.checkParameter(item, "getItem(index)");
				// Every item is set, not only the matching one, so the check left by the previous
				// destination is cleared whenever the destination changes.
				item.setChecked(NavigationUI.matchDestination(destination, item.getItemId()));
			}
		}
	}
}
