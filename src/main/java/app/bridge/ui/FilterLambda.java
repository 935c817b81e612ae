/*
 * Stores one BiddingScreen.composeButtonBar call and runs it again each time invoke receives a
 * Composer and an int. invoke unboxes the arguments and calls render. render passes the stored
 * values in constructor order after the screen receiver, then the Composer. $$changed is forced
 * with bit 0 and normalized, while $$changed1 is only normalized.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.res.Configuration;
import common.ButtonState;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.db.Lambda;

/**
 * Replays composeButtonBar with the thirteen values captured at construction.
 */
public final class FilterLambda extends Lambda implements Function2 {
   public final Function0 $consumed;
   public final String $item;
   public final boolean $engaged;
   public final BiddingScreen $this_LabelSearchBlock;
   public final boolean $compact;
   /**
    * Field names do not follow types here: $onSelect is a boolean, $showHelp a ButtonState and
    * $isSelected a Function0. Match them to composeButtonBar by position, not by name.
    */
   public final boolean $onSelect;
   public final Function0 $isSelected;
   public final ButtonState $lastTouchedIndex;
   public final int $$changed;
   public final Configuration $configuration;
   public final String $title;
   public final ButtonState $showHelp;
   public final Dimensions $visibility;
   public final int $$changed1;
   /**
    * $isCompact is an int, the only numeric value among the thirteen passed on.
    */
   public final int $isCompact;
   public final Function0 $visible;

   /**
    * Many parameters share a type: three LambdaFunctions, two ButtonStates and three booleans. The
    * argument order must match composeButtonBar exactly, because a swap still compiles.
    */
   public FilterLambda(BiddingScreen screen, Configuration configuration, Dimensions visibility, String title, String item, boolean onSelect, ButtonState showHelp, Function0 isSelected, boolean compact, int isCompact, Function0 consumed, ButtonState lastTouchedIndex, boolean engaged, Function0 visible, int changed, int changed1) {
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

   public final void render(Composer $composer, int $changed) {
      // Example: a stored $$changed of 6 becomes 7 before updateChangedFlags, while $$changed1 is
      // normalized without the extra bit.
      this.$this_LabelSearchBlock.composeButtonBar(
    		  this.$configuration, this.$visibility, this.$title, this.$item, this.$onSelect, this.$showHelp, this.$isSelected, this.$compact, this.$isCompact, this.$consumed, this.$lastTouchedIndex, this.$engaged, this.$visible, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed1) );
   }

   /**
    * p1 must be a Composer and p2 a Number. Other types throw ClassCastException, and a null p2
    * throws NullPointerException.
    */
   @Override
   public Object invoke(Object p1, Object p2) {
       Composer composer = (Composer) p1;
       int i = ((Number) p2).intValue();
       this.render(composer, i);
       return Unit.INSTANCE;
   }
}
