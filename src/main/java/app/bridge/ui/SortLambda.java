package app.bridge.ui;

import app.bridge.bidding.BidCall;
import app.theme.ThemeStyle;
import ha.FlowUtils;
import ja.Unit;
import l0.Composer;
import va.ComposeContentFunction;
import va.LambdaFunction;
import app.db.Lambda;

/**
 * Replays composeBidSection with the fourteen values captured at construction.
 */
public final class SortLambda extends Lambda implements ComposeContentFunction {
   public final boolean $isSelected;
   public final boolean $enabled;
   public final LambdaFunction $visible;
   public final BiddingScreen $this_BidSection;
   public final String $title;
   public final LambdaFunction $showHelp;
   public final ThemeStyle $visibility;
   public final boolean $engaged;
   public final int $index;
   public final BidCall $lastTouchedIndex;
   public final BidCall $onSelect;
   public final LambdaFunction $consumed;
   public final int $$changed;
   public final int $$changed1;
   public final boolean $pointCountPerDeal;
   public final int $isCompact;
   public final String $item;

   /**
    * Several neighbours share a type: two ints, two Strings, two BidCalls, three LambdaFunctions
    * and four booleans. A reordering compiles unnoticed, so the order must match
    * composeBidSection.
    */
   public SortLambda(BiddingScreen screen, ThemeStyle visibility, boolean isSelected, int index, String title, String item, boolean engaged, BidCall lastTouchedIndex, LambdaFunction consumed, boolean pointCountPerDeal, int isCompact, LambdaFunction showHelp, BidCall onSelect, boolean enabled, LambdaFunction visible, int changed, int changed1) {
      super(2);
      this.$this_BidSection = screen;
      this.$visibility = visibility;
      this.$isSelected = isSelected;
      this.$index = index;
      this.$title = title;
      this.$item = item;
      this.$engaged = engaged;
      this.$lastTouchedIndex = lastTouchedIndex;
      this.$consumed = consumed;
      this.$pointCountPerDeal = pointCountPerDeal;
      this.$isCompact = isCompact;
      this.$showHelp = showHelp;
      this.$onSelect = onSelect;
      this.$enabled = enabled;
      this.$visible = visible;
      this.$$changed = changed;
      this.$$changed1 = changed1;
   }

   /**
    * $changed is unused. The first mask gets its low bit set; the second only passes through
    * updateChangedFlags.
    */
   public final void render(Composer $composer, int $changed) {
      this.$this_BidSection.composeBidSection(
    		  this.$visibility, this.$isSelected, this.$index, this.$title, this.$item, this.$engaged, this.$lastTouchedIndex, this.$consumed, this.$pointCountPerDeal, this.$isCompact, this.$showHelp, this.$onSelect, this.$enabled, this.$visible, $composer, FlowUtils.updateChangedFlags($$changed | 1), FlowUtils.updateChangedFlags($$changed1) );
   }

   @Override
   public Object invoke(Object p1, Object p2) {
       Composer composer = (Composer) p1;
       int i = ((Number) p2).intValue();
       this.render(composer, i);
       return Unit.INSTANCE;
   }
}
