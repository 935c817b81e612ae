package app.bridge.ui;

import android.content.res.Configuration;
import app.bridge.bidding.BidCall;
import app.theme.ThemeStyle;
import ha.FlowUtils;
import ja.Unit;
import l0.Composer;
import va.ComposeContentFunction;
import va.LambdaFunction;
import app.db.Lambda;

/**
 * Replays composeAdaptiveLayout with the thirteen values captured at construction.
 */
public final class FilterLambda extends Lambda implements ComposeContentFunction {
   public final LambdaFunction $consumed;
   public final String $item;
   public final boolean $engaged;
   public final BiddingScreen $this_LabelSearchBlock;
   public final boolean $compact;
   public final boolean $onSelect;
   public final LambdaFunction $isSelected;
   public final BidCall $lastTouchedIndex;
   public final int $$changed;
   public final Configuration $configuration;
   public final String $title;
   public final BidCall $showHelp;
   public final ThemeStyle $visibility;
   public final int $$changed1;
   public final int $isCompact;
   public final LambdaFunction $visible;

   /**
    * Many parameters share a type: three LambdaFunctions, two BidCalls and three booleans. The
    * argument order must match composeAdaptiveLayout exactly, because a swap still compiles.
    */
   public FilterLambda(BiddingScreen screen, Configuration configuration, ThemeStyle visibility, String title, String item, boolean onSelect, BidCall showHelp, LambdaFunction isSelected, boolean compact, int isCompact, LambdaFunction consumed, BidCall lastTouchedIndex, boolean engaged, LambdaFunction visible, int changed, int changed1) {
      super(2);
      this.$this_LabelSearchBlock = screen;
      this.$configuration = configuration;
      this.$visibility = visibility;
      this.$title = title;
      this.$item = item;
      this.$onSelect = onSelect;
      this.$showHelp = showHelp;
      this.$isSelected = isSelected;
      this.$compact = compact;
      this.$isCompact = isCompact;
      this.$consumed = consumed;
      this.$lastTouchedIndex = lastTouchedIndex;
      this.$engaged = engaged;
      this.$visible = visible;
      this.$$changed = changed;
      this.$$changed1 = changed1;
   }

   /**
    * $changed is unused. The first mask gets its low bit set; the second only passes through
    * updateChangedFlags.
    */
   public final void render(Composer $composer, int $changed) {
      this.$this_LabelSearchBlock.composeAdaptiveLayout(
    		  this.$configuration, this.$visibility, this.$title, this.$item, this.$onSelect, this.$showHelp, this.$isSelected, this.$compact, this.$isCompact, this.$consumed, this.$lastTouchedIndex, this.$engaged, this.$visible, $composer, FlowUtils.updateChangedFlags($$changed | 1), FlowUtils.updateChangedFlags($$changed1) );
   }

   @Override
   public Object invoke(Object p1, Object p2) {
       Composer composer = (Composer) p1;
       int i = ((Number) p2).intValue();
       this.render(composer, i);
       return Unit.INSTANCE;
   }
}
