/*
 * Stores the arguments of one BiddingScreen.composeContractSummary call and runs it when invoke
 * hands over a Composer and an int. The eight values go out in constructor order, followed by the
 * Composer. Next comes $$dirty with bit 0 set and normalized by updateChangedFlags, then $$dirty1
 * unchanged.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.db.Lambda;

public final class LoadActionLambda extends Lambda implements Function2 {
   public final boolean $disabled;
   public final int $$dirty;
   public final int $$dirty1;
   public final BiddingScreen $this_AuctionContract;
   public final Dimensions $primarySelected;
   public final String $primaryLabel;
   public final String $secondaryStatus;
   public final String $secondaryLabel;
   public final String $primaryStatus;
   public final long $primaryValue;
   public final long $secondaryValue;

   /**
    * Four Strings and then two longs sit next to each other, so a swap compiles. The order must
    * match composeContractSummary. $primarySelected is a Dimensions, not a flag.
    */
   public LoadActionLambda(BiddingScreen screen, Dimensions primarySelected, String primaryLabel, String secondaryStatus, String secondaryLabel, String primaryStatus, boolean disabled, long primaryValue, long secondaryValue, int dirty, int dirty1) {
      super(2);
      this.$this_AuctionContract = screen;
      this.$primarySelected = primarySelected;
      this.$primaryLabel = primaryLabel;
      this.$secondaryStatus = secondaryStatus;
      this.$secondaryLabel = secondaryLabel;
      this.$primaryStatus = primaryStatus;
      this.$disabled = disabled;
      this.$primaryValue = primaryValue;
      this.$secondaryValue = secondaryValue;
      this.$$dirty = dirty;
      this.$$dirty1 = dirty1;
   }

   public final void render(Composer composer, int i) {
		this.$this_AuctionContract.composeContractSummary(
				this.$primarySelected, this.$primaryLabel, this.$secondaryStatus, this.$secondaryLabel,
				this.$primaryStatus, this.$disabled, this.$primaryValue, this.$secondaryValue,
				composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), this.$$dirty1
		);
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
