package app.bridge.ui;

import android.content.res.Configuration;
import app.theme.ThemeStyle;
import ha.FlowUtils;
import ja.Unit;
import l0.Composer;
import va.ComposeContentFunction;
import va.LambdaFunction;
import app.db.Lambda;

/**
 * Replays settingsBlock with the eleven values captured at construction plus three masks.
 */
public final class ConfigPanelLambda extends Lambda implements ComposeContentFunction {
   public final LambdaFunction $selection;
   public final boolean $consumed;
   public final boolean $pointCountPerDeal;
   public final DealSettingsProvider $this_SettingsBlock;
   public final String $title;
   public final String $available;
   public final String $item;
   public final LambdaFunction $display;
   public final LambdaFunction $option;
   public final boolean $is1;
   public final ThemeStyle $visibility;
   public final int $$changed;
   public final Configuration $configuration;
   public final int $$changed1;
   public final int $$default;

   /**
    * Three LambdaFunctions and three booleans sit side by side. Their order must match
    * settingsBlock's, because a swap still compiles.
    */
   public ConfigPanelLambda(DealSettingsProvider provider, Configuration configuration, ThemeStyle visibility, String title, String available, String item, LambdaFunction display, LambdaFunction option, LambdaFunction selection, boolean consumed, boolean pointCountPerDeal, boolean is1, int changed, int changed1, int defaults) {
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

   /**
    * $changed is unused. The first mask gets its low bit set before updateChangedFlags, the second
    * only passes through updateChangedFlags, and $$default is forwarded unchanged.
    */
   public final void render(Composer $composer, int $changed) {
      this.$this_SettingsBlock.settingsBlock(
    		  this.$configuration, this.$visibility, this.$title, this.$available, this.$item, this.$display, this.$option, this.$selection, this.$consumed, this.$pointCountPerDeal, this.$is1, $composer,
              FlowUtils.updateChangedFlags($$changed | 1),
              FlowUtils.updateChangedFlags($$changed1),
              this.$$default
        );
   }

   @Override
   public Object invoke(Object p1, Object p2) {
       Composer composer = (Composer) p1;
       int i = ((Number) p2).intValue();
       this.render(composer, i);
       return Unit.INSTANCE;
   }
}
