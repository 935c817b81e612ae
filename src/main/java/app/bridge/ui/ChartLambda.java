/*
 * Holds every argument of one BridgeOddsScreen.CardsInSuitSection call so the call can be run
 * again later through the two-argument invoke. invoke unpacks a Composer and an int and hands them
 * to render, which repeats CardsInSuitSection on the stored screen with the stored values in their
 * original order. The three change masks take different paths: $$changed gets bit 0 set and goes
 * through updateChangedFlags, $$changed2 goes through updateChangedFlags unchanged, and $$dirty
 * and $$changed1 are passed as captured.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.db.Lambda;

public final class ChartLambda extends Lambda implements Function2 {
   public final float $columnCount;
   public final boolean $showPointCountPerDeal;
   public final Function1 $onDismiss;
   public final float $rowCount;
   public final int $$dirty;
   public final int $$changed1;
   public final int $minCount;
   public final BridgeOddsScreen $this_Chart;
   public final int $maxCount;
   public final int $$changed;
   public final int $$changed2;
   public final Function0 $onSettingsChanged;
   public final Dimensions $visibility;
   public final Function1 $allConfigs;
   public final Function1 $config;

   /**
    * The parameter order matches the CardsInSuitSection argument order. columnCount and rowCount
    * are both floats, and minCount and maxCount are both ints, so swapping either pair still
    * compiles.
    */
   public ChartLambda(BridgeOddsScreen screen, Dimensions visibility, boolean showPointCountPerDeal, float columnCount, float rowCount, int minCount, int maxCount, int dirty, int changed1, Function0 onSettingsChanged, Function1 onDismiss, Function1 config, Function1 allConfigs, int changed, int changed2) {
      super(2);
      this.$this_Chart = screen;
      this.$visibility = visibility;
      this.$showPointCountPerDeal = showPointCountPerDeal;
      this.$columnCount = columnCount;
      this.$rowCount = rowCount;
      this.$minCount = minCount;
      this.$maxCount = maxCount;
      this.$$dirty = dirty;
      this.$$changed1 = changed1;
      this.$onSettingsChanged = onSettingsChanged;
      this.$onDismiss = onDismiss;
      this.$config = config;
      this.$allConfigs = allConfigs;
      this.$$changed = changed;
      this.$$changed2 = changed2;
   }

   public final void render(Composer $composer, int $changed) {
      // Example: a captured $$changed of 4 becomes 5 before updateChangedFlags. Bit 0 is the bit
      // Compose uses to make the call run rather than skip.
      this.$this_Chart.CardsInSuitSection(
    		  this.$visibility, this.$showPointCountPerDeal, this.$columnCount, this.$rowCount, this.$minCount, this.$maxCount, this.$$dirty, this.$$changed1, this.$onSettingsChanged, this.$onDismiss, this.$config, this.$allConfigs, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed2) );
   }

   /**
    * p1 must be a Composer and p2 a Number, or the casts throw ClassCastException, and a null p2
    * throws NullPointerException. Unit.INSTANCE is returned because invoke must return an Object.
    */
   @Override
   public Object invoke(Object p1, Object p2) {
       Composer composer = (Composer) p1;
       int i = ((Number) p2).intValue();
       this.render(composer, i);
       return Unit.INSTANCE;
   }
}
