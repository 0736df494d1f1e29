package app.navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

import x0.b0_2;
import x0.l_2;
import x0.x_2;

import app.context.ContextOpsKt;

public final class NavMenuUpdater implements l_2 {
	public final WeakReference menuRef;
	public final b0_2 controller;

	public NavMenuUpdater(WeakReference menuRef, b0_2 controller) {
		this.menuRef = menuRef;
		this.controller = controller;
	}

	@Override
    public final void a(b0_2 controller, x_2 destination, Bundle bundle) {
		ContextOpsKt.checkParameter(controller, "controller");
		ContextOpsKt.checkParameter(destination, "destination");
		NavigationView view = (NavigationView) this.menuRef.get();
		if (view == null) {
			// The view is gone, so stop listening for destination changes
			b0_2 b = this.controller;
			b.getClass();
			b.p.remove(this);
		} else {
			Menu menu = view.getMenu();
			ContextOpsKt.checkParameter(menu, "view.menu");
			int size = menu.size();
			for (int i = 0; i < size; i++) {
				MenuItem item = menu.getItem(i);
				ContextOpsKt.checkParameter(item, "getItem(index)");
				item.setChecked(i2.a_2.O(destination, item.getItemId()));
			}
		}
	}
}
