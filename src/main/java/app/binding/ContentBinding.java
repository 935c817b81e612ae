/*
 * Groups a root ConstraintLayout with a ScreenBinding top section and a Backend bottom section as
 * final fields, which the constructor sets once and callers then read directly.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScreenBinding topSection;

  @NonNull
  public final Backend bottomSection;

  // The bridge layout is accepted but not kept.
  public ContentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ScreenBinding topSection,
      @NonNull BridgeLayoutBinding bridgeLayout,
      @NonNull Backend bottomSection) {
    this.rootLayout = rootLayout;
    this.topSection = topSection;
    this.bottomSection = bottomSection;
  }

}
