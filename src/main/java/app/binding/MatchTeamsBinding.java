package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The match teams screen's views: the root layout, the footer, the header and one teams panel per
 * team (team 1's panel above team 2's).
 */
public final class MatchTeamsBinding {
	public final ConstraintLayout root;
	public final androidx.appcompat.widget.x_2 contractView;
	public final MainScreenBinding layoutHeader;
	public final SystemSettingsBinding layoutTeam1;
	public final SystemSettingsBinding layoutTeam2;

	public MatchTeamsBinding(ConstraintLayout root, androidx.appcompat.widget.x_2 contractView, MainScreenBinding layoutHeader,
			SystemSettingsBinding layoutTeam1, SystemSettingsBinding layoutTeam2) {
		this.root = root;
		this.contractView = contractView;
		this.layoutHeader = layoutHeader;
		this.layoutTeam1 = layoutTeam1;
		this.layoutTeam2 = layoutTeam2;
	}
}
