/*
 * Calls one of three DealSettingsProvider methods, dealHeader, dealFooter or dealDivider, with the
 * same captured Dimensions, boolean and mask. The caller passes the kind: 0 selects dealHeader, 1
 * selects dealFooter, and any other value, negative ones included, selects dealDivider. Each
 * branch sets bit 0 of $$dirty and normalizes it with updateChangedFlags before the call.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.db.Lambda;

public final class DialogLambda extends Lambda implements Function2 {
   public final int $kind;
   public final boolean $focused;
   public final int $$dirty;
   public final DealSettingsProvider $this_DealHeader;
   public final Dimensions $visibility;

   /**
    * kind comes last and is not checked, so any value other than 0 or 1 selects dealDivider
    * instead of failing.
    */
   public DialogLambda(DealSettingsProvider provider, Dimensions visibility, boolean focused, int dirty, int kind) {
      super(2);
      this.$this_DealHeader = provider;
      this.$visibility = visibility;
      this.$focused = focused;
      this.$$dirty = dirty;
      this.$kind = kind;
   }

   public final void render(Composer composer, int i) {
      int enabled;
      switch (this.$kind) {
         case 0:
            DealSettingsProvider visibility = this.$this_DealHeader;
            Dimensions shouldShow = this.$visibility;
            boolean state = this.$focused;
            enabled = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
            visibility.dealHeader(shouldShow, state, composer, enabled);
            break;
         case 1:
            visibility = this.$this_DealHeader;
            shouldShow = this.$visibility;
            state = this.$focused;
            enabled = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
            visibility.dealFooter(shouldShow, state, composer, enabled);
            break;
         default:
            visibility = this.$this_DealHeader;
            shouldShow = this.$visibility;
            state = this.$focused;
            enabled = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
            visibility.dealDivider(shouldShow, state, composer, enabled);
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
