/*
 * Groups the root ConstraintLayout with three nested bindings (ScreenBinding, BridgeLayoutBinding
 * and DealInfoBinding) so one object reaches each part; the constructor only stores the four
 * references it receives.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A view binding class for the root layout.
 */
public final class RootBinding {
  public final ConstraintLayout rootView;

  public final ScreenBinding screen;

  public final BridgeLayoutBinding bridgeLayout;

  public final DealInfoBinding dealInfo;

  public RootBinding(ConstraintLayout rootView, ScreenBinding screen,
      BridgeLayoutBinding bridgeLayout, DealInfoBinding dealInfo) {
    this.rootView = rootView;
    this.screen = screen;
    this.bridgeLayout = bridgeLayout;
    this.dealInfo = dealInfo;
  }
}
