/*
 * Keeps the root ConstraintLayout passed to its constructor and exposes it as the root field.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContractBinding {
	public final ConstraintLayout root;

	public ContractBinding(ConstraintLayout root, ScreenBinding screen, BridgeLayoutBinding bridgeLayout, DealInfoBinding dealInfo) {
		this.root = root;
	}

}
