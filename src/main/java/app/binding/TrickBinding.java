/*
 * Binds a root ConstraintLayout with three child bindings and exposes each child under two field
 * names. Both names refer to the same object, so a change made through contractView, layoutHeader
 * or layoutTeams affects the view reached through cardView, trickView or appBar.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TrickBinding {
	public final ConstraintLayout root;
	public final androidx.appcompat.widget.x_2 cardView;
	public final MainScreenBinding trickView;
	public final SystemSettingsBinding appBar;
	// The same views under the names the teams screen reads.
	public final androidx.appcompat.widget.x_2 contractView;
	public final MainScreenBinding layoutHeader;
	public final SystemSettingsBinding layoutTeams;

	/**
	 * The alias fields are set from the same arguments rather than from separate views, so each
	 * alias always equals its counterpart.
	 */
	public TrickBinding(ConstraintLayout root, androidx.appcompat.widget.x_2 cardView, MainScreenBinding trickView, SystemSettingsBinding appBar) {
		this.root = root;
		this.cardView = cardView;
		this.trickView = trickView;
		this.appBar = appBar;
		this.contractView = cardView;
		this.layoutHeader = trickView;
		this.layoutTeams = appBar;
	}

}
