package app.navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

import x0.b0_2;
import x0.l_2;
import x0.x_2;

import app.context.f_2;

public final class NavMenuUpdater implements l_2 {
	public final WeakReference menuRef;
	public final b0_2 controller;

	public NavMenuUpdater(WeakReference menuRef, b0_2 controller) {
		this.menuRef = menuRef;
		this.controller = controller;
	}

	@Override
    public final void a(b0_2 controller, x_2 destination, Bundle bundle) {
		f_2.g(controller, "controller");
		f_2.g(destination, "destination");
		NavigationView view = (NavigationView) this.menuRef.get();
		if (view == null) {
			// The view is gone, so stop listening for destination changes
			b0_2 b = this.controller;
			b.getClass();
			b.p.remove(this);
		} else {
			Menu menu = view.getMenu();
			f_2.f(menu, "view.menu");
			int size = menu.size();
			for (int i = 0; i < size; i++) {
				MenuItem item = menu.getItem(i);
				f_2.c(item, "getItem(index)");
				item.setChecked(i2.a_2.O(destination, item.getItemId()));
			}
		}
	}
}
