/*
 * Calls one of four screen methods chosen by $kind, which each constructor fixes:
 * BiddingScreen.composeHcpLabels (0), BridgeMenuScreen.newDealButton (1), HelpScreen.drawHelpEntry
 * (2) and DealSettingsProvider.itemList (3). The receiver and two argument slots are stored as
 * Object, and each constructor puts its own types in them, so render's casts match the kind. Masks
 * are handled per call: kinds 0 and 2 force bit 0 of $$dirty and pass $$dirty1 raw. Kinds 1 and 3
 * pass $$dirty as a plain int argument and force bit 0 of $$dirty1.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import common.ButtonState;
import app.theme.Dimensions;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.db.Lambda;
import androidx.compose.ui.Modifier;
import app.help.TopicText;

public final class ItemListLambda extends Lambda implements Function2 {
   public final boolean $selected;
   public final int $kind;
   /**
    * Holds firstText, a ButtonState, a TopicText or a List, depending on kind.
    */
   public final Object $subtitle;
   /**
    * For kinds 1 and 3 this field carries the value argument, not a mask.
    */
   public final int $$dirty;
   public final int $$dirty1;
   /**
    * Holds secondText, an onClick Function0, a Modifier or an onItem Function1, depending on kind.
    */
   public final Object $list;
   public final Object $this_ItemList;
   public final Dimensions $visibility;

   public ItemListLambda(BiddingScreen screen, Dimensions visibility, boolean selected, String firstText, String secondText, int dirty, int dirty1) {
      super(2);
      this.$kind = 0;
      this.$this_ItemList = screen;
      this.$visibility = visibility;
      this.$selected = selected;
      this.$subtitle = firstText;
      this.$list = secondText;
      this.$$dirty = dirty;
      this.$$dirty1 = dirty1;
   }

   public ItemListLambda(BridgeMenuScreen menuScreen, Dimensions visibility, boolean selected, ButtonState bidCall, int value, Function0 onClick, int dirty1) {
      super(2);
      this.$kind = 1;
      this.$this_ItemList = menuScreen;
      this.$visibility = visibility;
      this.$selected = selected;
      this.$subtitle = bidCall;
      this.$$dirty = value;
      this.$list = onClick;
      this.$$dirty1 = dirty1;
   }

   public ItemListLambda(DealSettingsProvider provider, Dimensions visibility, boolean selected, int value, List list, Function1 onItem, int dirty1) {
      super(2);
      // This constructor sets kind 3 even though it is listed before the kind 2 constructor.
      // render reaches it through the default branch.
      this.$kind = 3;
      this.$this_ItemList = provider;
      this.$visibility = visibility;
      this.$selected = selected;
      this.$$dirty = value;
      this.$subtitle = list;
      this.$list = onItem;
      this.$$dirty1 = dirty1;
   }

   public ItemListLambda(HelpScreen helpScreen, TopicText topic, Modifier breakdown, Dimensions visibility, boolean selected, int dirty, int dirty1) {
      super(2);
      this.$kind = 2;
      this.$this_ItemList = helpScreen;
      this.$subtitle = topic;
      this.$list = breakdown;
      this.$visibility = visibility;
      this.$selected = selected;
      this.$$dirty = dirty;
      this.$$dirty1 = dirty1;
   }

   public final void render(Composer composer, int i) {
      int dirty = this.$$dirty;
      int dirty1 = this.$$dirty1;
      // Any kind outside 0 to 2 falls to the default branch. Of the constructors, only the
      // DealSettingsProvider one produces such a kind.
      switch (this.$kind) {
         case 0:
            ((BiddingScreen) this.$this_ItemList).composeHcpLabels(this.$visibility, this.$selected, (String) this.$subtitle, (String) this.$list, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(dirty | 1), dirty1);
            break;
         case 1:
            ((BridgeMenuScreen) this.$this_ItemList).newDealButton(this.$visibility, this.$selected, (ButtonState) this.$subtitle, dirty, (Function0) this.$list, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(dirty1 | 1));
            break;
         case 2:
            ((HelpScreen) this.$this_ItemList).drawHelpEntry((TopicText) this.$subtitle, (Modifier) this.$list, this.$visibility, this.$selected, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(dirty | 1), dirty1);
            break;
         default:
            ((DealSettingsProvider) this.$this_ItemList).itemList(this.$visibility, this.$selected, dirty, (List) this.$subtitle, (Function1) this.$list, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(dirty1 | 1));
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
