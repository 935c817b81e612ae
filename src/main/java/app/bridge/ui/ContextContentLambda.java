/*
 * Captures the arguments of one of two DealSettingsProvider calls and runs it later: kind 0 calls
 * dealCards and kind 1 calls tablePanel. Each constructor fixes its own kind, so the four shared
 * Object fields always hold the types render casts them to. render picks the call by $kind, sets
 * bit 0 of $changed, normalizes it with updateChangedFlags, and passes $$dirty0 unchanged.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Configuration;
import app.bridge.bidding.Card;
import app.theme.Dimensions;
import app.bidding.viewmodel.TableViewModel;
import kotlin.Unit;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.db.Lambda;
import androidx.compose.ui.Modifier;

public final class ContextContentLambda extends Lambda implements Function2 {
   /**
    * Only the constructors set this, to 0 or 1. render treats any value other than 0 as
    * tablePanel.
    */
   public final int $kind;
   /**
    * $shouldShow, $state, $callbacks and $visibility are typed Object because each holds a
    * different type per kind. The constructors show which type goes where.
    */
   public final Object $shouldShow;
   public final Object $state;
   public final DealSettingsProvider $this_DealSettingsContent;
   public final int $changed;
   public final Object $callbacks;
   public final boolean $showPointCountPerDeal;
   public final int $pointCountPerDeal;
   public final Object $visibility;
   public final int $$dirty0;

   /**
    * Kind 0 stores the Context in $visibility, the Card in $state, the Modifier in
    * $shouldShow and the ContentScale in $callbacks.
    */
   public ContextContentLambda(DealSettingsProvider provider, Context context, Card card, boolean showPointCountPerDeal, int pointCountPerDeal, Modifier scoreCallbacks, ContentScale viewState, int changed, int dirty) {
      super(2);
      this.$kind = 0;
      this.$this_DealSettingsContent = provider;
      this.$visibility = context;
      this.$state = card;
      this.$showPointCountPerDeal = showPointCountPerDeal;
      this.$pointCountPerDeal = pointCountPerDeal;
      this.$shouldShow = scoreCallbacks;
      this.$callbacks = viewState;
      this.$changed = changed;
      this.$$dirty0 = dirty;
   }

   /**
    * Kind 1 stores the Configuration in $visibility, the Dimensions in $state, the TableViewModel
    * in $shouldShow and the Function0 in $callbacks. So in this kind $visibility does not hold a
    * Dimensions.
    */
   public ContextContentLambda(DealSettingsProvider provider, Configuration configuration, Dimensions style, TableViewModel tableViewModel, Function0 callback, boolean showPointCountPerDeal, int pointCountPerDeal, int changed, int dirty) {
      super(2);
      this.$kind = 1;
      this.$this_DealSettingsContent = provider;
      this.$visibility = configuration;
      this.$state = style;
      this.$shouldShow = tableViewModel;
      this.$callbacks = callback;
      this.$showPointCountPerDeal = showPointCountPerDeal;
      this.$pointCountPerDeal = pointCountPerDeal;
      this.$changed = changed;
      this.$$dirty0 = dirty;
   }

   public final void render(Composer composer, int i) {
      int pointCountPerDeal;
      switch (this.$kind) {
         case 0:
            // Both branches compute the flag the same way. For a $changed of 2, the value passed
            // is updateChangedFlags(3).
            pointCountPerDeal = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            // These casts cannot fail for kind 0, because only the first constructor sets that
            // kind and it stores exactly these types.
            this.$this_DealSettingsContent.dealCards((Context)this.$visibility, (Card)this.$state, this.$showPointCountPerDeal, this.$pointCountPerDeal, (Modifier)this.$shouldShow, (ContentScale)this.$callbacks, composer, pointCountPerDeal, this.$$dirty0);
            break;
         default:
            pointCountPerDeal = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            this.$this_DealSettingsContent.tablePanel((Configuration)this.$visibility, (Dimensions)this.$state, (TableViewModel)this.$shouldShow, (Function0)this.$callbacks, this.$showPointCountPerDeal, this.$pointCountPerDeal, composer, pointCountPerDeal, this.$$dirty0);
      }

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
