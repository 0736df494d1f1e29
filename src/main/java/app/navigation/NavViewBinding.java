package app.navigation;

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
}
