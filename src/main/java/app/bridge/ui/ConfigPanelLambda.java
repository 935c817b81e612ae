/*
 * Captures one DealSettingsProvider.settingsBlock call and runs it again when invoked with a
 * Composer and an int. The provider is the receiver, and the other eleven values follow in
 * constructor order, then the Composer. Of the three masks, $$changed is forced with bit 0 and
 * normalized by updateChangedFlags, $$changed1 is only normalized, and $$default reaches
 * settingsBlock as given.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.res.Configuration;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.db.Lambda;

public final class ConfigPanelLambda extends Lambda implements Function2 {
   public final Function0 $selection;
   public final boolean $consumed;
   public final boolean $pointCountPerDeal;
   public final DealSettingsProvider $this_SettingsBlock;
   public final String $title;
   public final String $available;
   public final String $item;
   public final Function0 $display;
   public final Function0 $option;
   public final boolean $is1;
   public final Dimensions $visibility;
   public final int $$changed;
   public final Configuration $configuration;
   public final int $$changed1;
   public final int $$default;

   /**
    * Three Strings, three Function0 values and three booleans sit side by side here and in
    * settingsBlock, so a reordering still compiles. Keep both orders identical.
    */
   public ConfigPanelLambda(DealSettingsProvider provider, Configuration configuration, Dimensions visibility, String title, String available, String item, Function0 display, Function0 option, Function0 selection, boolean consumed, boolean pointCountPerDeal, boolean is1, int changed, int changed1, int defaults) {
      super(2);
      this.$this_SettingsBlock = provider;
      this.$configuration = configuration;
      this.$visibility = visibility;
      this.$title = title;
      this.$available = available;
      this.$item = item;
      this.$display = display;
      this.$option = option;
      this.$selection = selection;
      this.$consumed = consumed;
      this.$pointCountPerDeal = pointCountPerDeal;
      this.$is1 = is1;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaults;
   }

   public final void render(Composer $composer, int $changed) {
      // Setting bit 0 on $$changed, for example turning 0 into 1, makes Compose treat this call as
      // forced.
      this.$this_SettingsBlock.settingsBlock(
    		  this.$configuration, this.$visibility, this.$title, this.$available, this.$item, this.$display, this.$option, this.$selection, this.$consumed, this.$pointCountPerDeal, this.$is1, $composer,
              androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1),
              androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed1),
              this.$$default
        );
   }

   /**
    * invoke casts p1 to Composer and unboxes p2 from Number. Wrong types throw ClassCastException,
    * and a null p2 throws NullPointerException.
    */
   @Override
   public Object invoke(Object p1, Object p2) {
       Composer composer = (Composer) p1;
       int i = ((Number) p2).intValue();
       this.render(composer, i);
       return Unit.INSTANCE;
   }
}
