package app.navigation;

import java.util.Set;

import n0.d_2;

public final class AppBarSelection {
	public final Set ids;
	public final d_2 appBarConfig;

	public AppBarSelection(Set ids, d_2 appBarConfig) {
		this.ids = ids;
		this.appBarConfig = appBarConfig;
	}
}
