/*
 * Calls one of seven methods chosen by $kind: five BiddingScreen composables (kinds 0 to 4),
 * BidRules.ruleItem (5) and HelpScreen.layoutHelpRows (6 and any other value). The receiver and
 * the three slots $title, $subtitle and $visibility are Objects whose types differ per kind. The
 * HelpScreen and ColumnContext constructors fix kinds 6 and 1. The generic constructor takes the
 * kind from the caller and accepts anything, so only render's casts check the pairing. Every
 * branch forces bit 0 of $$changed and normalizes it.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.res.Configuration;
import app.bridge.bidding.BidRules;
import app.theme.Dimensions;
import kotlin.Unit;
import state.BiddingState;
import androidx.compose.foundation.layout.Arrangement;
import layout.ColumnContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.db.Lambda;
import androidx.compose.ui.Modifier;

public final class PanelLambda2 extends Lambda implements Function2 {
   public final int $kind;
   public final Object $title;
   public final boolean $consumed;
   public final Object $subtitle;
   public final int $$changed;
   public final Object $this_SortSection;
   public final Object $visibility;

   /**
    * The caller must match kind to the stored types. For 0: visibility Dimensions, title Modifier,
    * subtitle BiddingState. For 2: Dimensions, String, Arrangement.Horizontal. For 3: Dimensions,
    * String, String. For 4: Dimensions, String[], Arrangement.Horizontal. For 5: a BidRules
    * receiver, visibility a String, and title and subtitle Function0. A mismatch throws
    * ClassCastException only when render runs.
    */
   public PanelLambda2(Object receiver, Object visibility, boolean consumed, Object title, Object subtitle, int changed, int kind) {
      super(2);
      this.$kind = kind;
      this.$this_SortSection = receiver;
      this.$visibility = visibility;
      this.$consumed = consumed;
      this.$title = title;
      this.$subtitle = subtitle;
      this.$$changed = changed;
   }

   /**
    * Here $title holds the Configuration and $subtitle the text. layoutHelpRows takes the
    * Configuration, then the Dimensions, the text and the boolean, which differs from this
    * constructor's order.
    */
   public PanelLambda2(HelpScreen helpScreen, Configuration configuration, Dimensions visibility, String text, boolean consumed, int changed) {
      super(2);
      this.$kind = 6;
      this.$this_SortSection = helpScreen;
      this.$title = configuration;
      this.$visibility = visibility;
      this.$subtitle = text;
      this.$consumed = consumed;
      this.$$changed = changed;
   }

   /**
    * composeBiddingSystemLabel takes the ColumnContext before the Dimensions, so render passes
    * $title first for kind 1.
    */
   public PanelLambda2(BiddingScreen screen, ColumnContext topic, Dimensions visibility, boolean consumed, String text, int changed) {
      super(2);
      this.$kind = 1;
      this.$this_SortSection = screen;
      this.$title = topic;
      this.$visibility = visibility;
      this.$consumed = consumed;
      this.$subtitle = text;
      this.$$changed = changed;
   }

   public final void render(Composer composer, int i) {
      int changed;
      switch (this.$kind) {
         case 0:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            ((BiddingScreen)this.$this_SortSection).composeBidPanel((Dimensions)this.$visibility, this.$consumed, (Modifier)this.$title, (BiddingState)this.$subtitle, composer, changed);
            break;
         case 1:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            ((BiddingScreen)this.$this_SortSection).composeBiddingSystemLabel((ColumnContext)this.$title, (Dimensions)this.$visibility, this.$consumed, (String)this.$subtitle, composer, changed);
            break;
         case 2:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            ((BiddingScreen)this.$this_SortSection).composeHcpRow((Dimensions)this.$visibility, this.$consumed, (String)this.$title, (Arrangement.Horizontal)this.$subtitle, composer, changed);
            break;
         case 3:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            ((BiddingScreen)this.$this_SortSection).composeSuitLabelRow((Dimensions)this.$visibility, this.$consumed, (String)this.$title, (String)this.$subtitle, composer, changed);
            break;
         case 4:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            ((BiddingScreen)this.$this_SortSection).composeSuitPanel((Dimensions)this.$visibility, this.$consumed, (String[])this.$title, (Arrangement.Horizontal)this.$subtitle, composer, changed);
            break;
         case 5:
            // Kind 5 is the only branch whose receiver is not a screen and whose $visibility holds
            // a String.
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            ((BidRules)this.$this_SortSection).ruleItem((String)this.$visibility, this.$consumed, (Function0)this.$title, (Function0)this.$subtitle, composer, changed);
            break;
         default:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            ((HelpScreen)this.$this_SortSection).layoutHelpRows((Configuration)this.$title, (Dimensions)this.$visibility, (String)this.$subtitle, this.$consumed, composer, changed);
      }

   }

   /**
    * p1 must be a Composer and p2 a Number. Other types throw, and a null p2 throws
    * NullPointerException.
    */
   @Override
   public Object invoke(Object p1, Object p2) {
       Composer composer = (Composer) p1;
       int i = ((Number) p2).intValue();
       this.render(composer, i);
       return Unit.INSTANCE;
   }
}
