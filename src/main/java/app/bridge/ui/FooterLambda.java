/*
 * Calls either DealSettingsProvider.primaryDealRow or secondaryDealRow with ten captured values: a
 * Dimensions, three Strings, three Function0 callbacks and three booleans. The caller supplies the
 * kind, 0 for primaryDealRow and any other value for secondaryDealRow. render first copies every
 * field into locals. Both branches then pass the same values in the same order, with $$changed
 * forced through bit 0 and $$changed1 only normalized.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.db.Lambda;

public final class FooterLambda extends Lambda implements Function2 {
   public final DealSettingsProvider $this_PrimaryDealRow;
   public final String $subtitle;
   public final Dimensions $display;
   public final Function0 $onFirst;
   public final int $$changed1;
   public final boolean $secondEnabled;
   public final String $label;
   public final boolean $thirdEnabled;
   public final int $kind;
   public final Function0 $onSecond;
   public final Function0 $onThird;
   public final int $$changed;
   public final boolean $firstEnabled;
   public final String $title;

   /**
    * Three Strings, three Function0 values and three booleans are adjacent, so a swap compiles.
    * The order must match both primaryDealRow and secondaryDealRow.
    */
   public FooterLambda(DealSettingsProvider provider, Dimensions display, String title, String subtitle, String label, Function0 onFirst, Function0 onSecond, Function0 onThird, boolean firstEnabled, boolean secondEnabled, boolean thirdEnabled, int changed, int changed1, int kind) {
      super(2);
      this.$kind = kind;
      this.$this_PrimaryDealRow = provider;
      this.$display = display;
      this.$title = title;
      this.$subtitle = subtitle;
      this.$label = label;
      this.$onFirst = onFirst;
      this.$onSecond = onSecond;
      this.$onThird = onThird;
      this.$firstEnabled = firstEnabled;
      this.$secondEnabled = secondEnabled;
      this.$thirdEnabled = thirdEnabled;
      this.$$changed = changed;
      this.$$changed1 = changed1;
   }

   public final void render(Composer composer, int i) {
      Dimensions display = this.$display;
      String title = this.$title;
      String subtitle = this.$subtitle;
      String label = this.$label;
      Function0 onFirst = this.$onFirst;
      Function0 onSecond = this.$onSecond;
      Function0 onThird = this.$onThird;
      boolean firstEnabled = this.$firstEnabled;
      boolean secondEnabled = this.$secondEnabled;
      boolean thirdEnabled = this.$thirdEnabled;
      // The locals named $composer and $changed hold the stored masks $$changed and $$changed1,
      // not the Composer or the incoming int.
      int $composer = this.$$changed;
      int $changed = this.$$changed1;
      switch (this.$kind) {
         case 0:
	     // Example: a stored mask of 8 becomes 9 before normalization, and the default branch
	     // computes the same value inline.
	     int	n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($composer | 1);
        this.$this_PrimaryDealRow.primaryDealRow(display, title, subtitle, label, onFirst, onSecond, onThird, firstEnabled, secondEnabled, thirdEnabled, composer, n, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed));
            break;
         default:
        this.$this_PrimaryDealRow.secondaryDealRow(display, title, subtitle, label, onFirst, onSecond, onThird, firstEnabled, secondEnabled, thirdEnabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($composer | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed));
      }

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
