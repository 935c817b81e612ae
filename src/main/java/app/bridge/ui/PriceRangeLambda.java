/*
 * Captures one BiddingScreen.composeLabelText call and runs it again on invoke. render passes the
 * Dimensions, boolean and String, then three longs with a FontWeight between the second and third,
 * then the Composer. Last come $$dirty with bit 0 set and normalized, and $$dirty1 as stored.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.db.Lambda;

public final class PriceRangeLambda extends Lambda implements Function2 {
   public final boolean $isSelected;
   public final int $$dirty;
   public final long $focused;
   public final FontWeight $start;
   public final String $name;
   public final long $end;
   public final Dimensions $visibility;
   public final BiddingScreen $this_RangeSection;
   public final long $pointCountPerDeal;
   public final int $$dirty1;

   /**
    * focused, pointCountPerDeal and end are all longs, so swapping any two still compiles. Keep
    * the order of composeLabelText.
    */
   public PriceRangeLambda(BiddingScreen screen, Dimensions visibility, boolean isSelected, String name, long focused, long pointCountPerDeal, FontWeight start, long end, int dirty, int dirty1) {
      super(2);
      this.$this_RangeSection = screen;
      this.$visibility = visibility;
      this.$isSelected = isSelected;
      this.$name = name;
      this.$focused = focused;
      this.$pointCountPerDeal = pointCountPerDeal;
      this.$start = start;
      this.$end = end;
      this.$$dirty = dirty;
      this.$$dirty1 = dirty1;
   }

   public final void render(Composer $composer, int $changed) {
      this.$this_RangeSection.composeLabelText(
    		  this.$visibility, this.$isSelected, this.$name, this.$focused, this.$pointCountPerDeal, this.$start, this.$end, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), this.$$dirty1
      );
   }

   /**
    * Unboxes p2 through Number, so a non-Number or null second argument throws before render runs.
    */
   @Override
   public Object invoke(Object p1, Object p2) {
       Composer composer = (Composer) p1;
       int i = ((Number) p2).intValue();
       this.render(composer, i);
       return Unit.INSTANCE;
   }
}
