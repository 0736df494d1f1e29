/*
 * Immutable pair of a set of destination ids and the Openable layout, such as a drawer, that goes
 * with them.
 */
package app.navigation;

import java.util.Set;

import androidx.customview.widget.Openable;

public final class AppBarSelection {
	public final Set ids;
	public final Openable openableLayout;

	public AppBarSelection(Set ids, Openable openableLayout) {
		this.ids = ids;
		this.openableLayout = openableLayout;
	}
}
