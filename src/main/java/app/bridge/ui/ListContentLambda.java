/*
 * Calls one of four screen methods picked by a kind the caller passes in:
 * BiddingHost.renderAuction (0), BridgeOddsScreen.ScreenContent (1),
 * BridgeOddsScreen.ProbabilityColumns (2) and HelpScreen.layoutHelpSections (any other value). The
 * receiver and two arguments are stored as Object, so the constructor accepts any combination and
 * only render's casts check it. A kind paired with the wrong objects throws ClassCastException
 * when render runs, not at construction. Every branch passes the Configuration first and forces
 * bit 0 of $changed.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.res.Configuration;
import e2.BiddingHost;
import app.theme.Dimensions;
import app.bidding.viewmodel.AuctionViewModel;
import app.bidding.viewmodel.TableViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.db.Lambda;

public final class ListContentLambda extends Lambda implements Function2 {
   public final int $kind;
   public final Object $data;
   public final Object $extra;
   public final int $changed;
   public final Object $config;
   public final Configuration $configuration;

   /**
    * For kinds 0 and 1, extra is the view model and data the Function0. For kind 2, extra is the
    * Dimensions and data the TableViewModel. Otherwise extra is the Dimensions and data a List.
    */
   public ListContentLambda(Object config, Configuration configuration, Object extra, Object data, int changed, int kind) {
      super(2);
      this.$config = config;
      this.$configuration = configuration;
      this.$extra = extra;
      this.$data = data;
      this.$changed = changed;
      this.$kind = kind;
   }

   public final void render(Composer composer, int i) {
      int changed;
      switch (this.$kind) {
         case 0:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            ((BiddingHost)this.$config).renderAuction(this.$configuration, (AuctionViewModel) this.$extra, (Function0) this.$data, composer, changed);
            break;
         case 1:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            ((BridgeOddsScreen)this.$config).ScreenContent(this.$configuration, (TableViewModel) this.$extra, (Function0) this.$data, composer, changed);
            break;
         case 2:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            ((BridgeOddsScreen)this.$config).ProbabilityColumns(this.$configuration, (Dimensions) this.$extra, (TableViewModel) this.$data, composer, changed);
            break;
         default:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            ((HelpScreen)this.$config).layoutHelpSections(this.$configuration, (Dimensions) this.$extra, (List) this.$data, composer, changed);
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
