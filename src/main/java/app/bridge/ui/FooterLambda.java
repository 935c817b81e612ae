package app.bridge.ui;

import app.theme.ThemeStyle;
import ha.FlowUtils;
import ja.Unit;
import l0.Composer;
import va.ComposeContentFunction;
import va.LambdaFunction;
import app.db.Lambda;

/**
 * The same arguments feed one of two row variants: kind 0 calls primaryDealRow, and any other
 * value calls secondaryDealRow.
 */
public final class FooterLambda extends Lambda implements ComposeContentFunction {
   public final DealSettingsProvider $this_PrimaryDealRow;
   public final String $subtitle;
   public final ThemeStyle $display;
   public final LambdaFunction $onFirst;
   public final int $$changed1;
   public final boolean $secondEnabled;
   public final String $label;
   public final boolean $thirdEnabled;
   public final int $kind;
   public final LambdaFunction $onSecond;
   public final LambdaFunction $onThird;
   public final int $$changed;
   public final boolean $firstEnabled;
   public final String $title;

   /**
    * The three callbacks and three enabled flags reach the row in constructor order. Swapping two
    * of the same type compiles silently.
    */
   public FooterLambda(DealSettingsProvider provider, ThemeStyle display, String title, String subtitle, String label, LambdaFunction onFirst, LambdaFunction onSecond, LambdaFunction onThird, boolean firstEnabled, boolean secondEnabled, boolean thirdEnabled, int changed, int changed1, int kind) {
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
      ThemeStyle display = this.$display;
      String title = this.$title;
      String subtitle = this.$subtitle;
      String label = this.$label;
      LambdaFunction onFirst = this.$onFirst;
      LambdaFunction onSecond = this.$onSecond;
      LambdaFunction onThird = this.$onThird;
      boolean firstEnabled = this.$firstEnabled;
      boolean secondEnabled = this.$secondEnabled;
      boolean thirdEnabled = this.$thirdEnabled;
      // Despite their names, these locals hold the two captured masks, not the composer or the
      // incoming flags.
      int $composer = this.$$changed;
      int $changed = this.$$changed1;
      switch (this.$kind) {
         case 0:
	     // The first mask gets its low bit set, while the second only passes through
	     // updateChangedFlags. Both branches treat the masks the same way.
	     int	n = FlowUtils.updateChangedFlags($composer | 1);
        this.$this_PrimaryDealRow.primaryDealRow(display, title, subtitle, label, onFirst, onSecond, onThird, firstEnabled, secondEnabled, thirdEnabled, composer, n, FlowUtils.updateChangedFlags($changed));
            break;
         default:
        this.$this_PrimaryDealRow.secondaryDealRow(display, title, subtitle, label, onFirst, onSecond, onThird, firstEnabled, secondEnabled, thirdEnabled, composer, FlowUtils.updateChangedFlags($composer | 1), FlowUtils.updateChangedFlags($changed));
      }

   }

   @Override
   public Object invoke(Object p1, Object p2) {
       Composer composer = (Composer) p1;
       int i = ((Number) p2).intValue();
       this.render(composer, i);
       return Unit.INSTANCE;
   }
}
