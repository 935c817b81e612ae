/*
 * Groups a root ConstraintLayout, a MainScreenBinding and two further views in public final
 * fields, each stored exactly as passed to the constructor, so callers reach them without lookups.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardPlayBinding {
	public final ConstraintLayout root;
	public final androidx.appcompat.widget.x_2 contractView;
	public final MainScreenBinding trickView;
	public final android.support.v4.media.b_2 mediaController;

	public CardPlayBinding(ConstraintLayout root, androidx.appcompat.widget.x_2 contractView, MainScreenBinding trickView, android.support.v4.media.b_2 mediaController) {
		this.root = root;
		this.contractView = contractView;
		this.trickView = trickView;
		this.mediaController = mediaController;
	}

}
