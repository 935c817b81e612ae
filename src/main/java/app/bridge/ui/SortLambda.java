/*
 * Holds one BiddingScreen.composeButtonRow call for later use through the two-argument invoke.
 * invoke unboxes the Composer and int and calls render. render passes the stored values in
 * constructor order after the screen receiver. $$changed has bit 0 set before updateChangedFlags,
 * while $$changed1 is normalized without it.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import common.ButtonState;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.db.Lambda;

/**
 * Replays composeButtonRow with the fourteen values captured at construction.
 */
public final class SortLambda extends Lambda implements Function2 {
   public final boolean $isSelected;
   public final boolean $enabled;
   public final Function0 $visible;
   public final BiddingScreen $this_BidSection;
   public final String $title;
   public final Function0 $showHelp;
   public final Dimensions $visibility;
   public final boolean $engaged;
   public final int $index;
   public final ButtonState $lastTouchedIndex;
   public final ButtonState $onSelect;
   public final Function0 $consumed;
   public final int $$changed;
   public final int $$changed1;
   public final boolean $pointCountPerDeal;
   /**
    * Field names do not follow types here: $isCompact is an int, $showHelp a Function0 and
    * $onSelect a ButtonState. Match them to composeButtonRow by position.
    */
   public final int $isCompact;
   public final String $item;

   /**
    * Several neighbours share a type: two ints, two Strings, two ButtonStates, three LambdaFunctions
    * and four booleans. A reordering compiles unnoticed, so the order must match
    * composeButtonRow.
    */
   public SortLambda(BiddingScreen screen, Dimensions visibility, boolean isSelected, int index, String title, String item, boolean engaged, ButtonState lastTouchedIndex, Function0 consumed, boolean pointCountPerDeal, int isCompact, Function0 showHelp, ButtonState onSelect, boolean enabled, Function0 visible, int changed, int changed1) {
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

   public final void render(Composer $composer, int $changed) {
      // For a stored $$changed of 0, the first mask passed is updateChangedFlags(1).
      this.$this_BidSection.composeButtonRow(
    		  this.$visibility, this.$isSelected, this.$index, this.$title, this.$item, this.$engaged, this.$lastTouchedIndex, this.$consumed, this.$pointCountPerDeal, this.$isCompact, this.$showHelp, this.$onSelect, this.$enabled, this.$visible, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed1) );
   }

   /**
    * p1 must be a Composer and p2 a Number. Otherwise the casts throw, and a null p2 fails on
    * intValue.
    */
   @Override
   public Object invoke(Object p1, Object p2) {
       Composer composer = (Composer) p1;
       int i = ((Number) p2).intValue();
       this.render(composer, i);
       return Unit.INSTANCE;
   }
}
