package app.bridge.ui;

import app.bridge.bidding.BidCall;
import app.theme.ThemeStyle;
import ha.FlowUtils;
import java.util.List;
import ja.Unit;
import l0.Composer;
import va.ComposeContentFunction;
import va.LambdaFunction;
import va.ValueSink;
import app.db.Lambda;
import x0.ScoreBreakdown;
import x5.TopicText;

/**
 * Each constructor fixes $kind and the receiver type: BiddingScreen is 0, BridgeMenuScreen 1,
 * HelpScreen 2 and DealSettingsProvider 3. The types of $subtitle and $list change with it.
 */
public final class ItemListLambda extends Lambda implements ComposeContentFunction {
   public final boolean $selected;
   public final int $kind;
   public final Object $subtitle;
   public final int $$dirty;
   public final int $$dirty1;
   public final Object $list;
   public final Object $this_ItemList;
   public final ThemeStyle $visibility;

   public ItemListLambda(BiddingScreen screen, ThemeStyle visibility, boolean selected, String firstText, String secondText, int dirty, int dirty1) {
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

   /**
    * Here $$dirty carries a plain int value rather than a mask, and $$dirty1 is the only mask.
    */
   public ItemListLambda(BridgeMenuScreen menuScreen, ThemeStyle visibility, boolean selected, BidCall bidCall, int value, LambdaFunction onClick, int dirty1) {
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

   /**
    * As with kind 1, $$dirty holds the value. $subtitle holds the List and $list the ValueSink.
    */
   public ItemListLambda(DealSettingsProvider provider, ThemeStyle visibility, boolean selected, int value, List list, ValueSink onItem, int dirty1) {
      super(2);
      this.$kind = 3;
      this.$this_ItemList = provider;
      this.$visibility = visibility;
      this.$selected = selected;
      this.$$dirty = value;
      this.$subtitle = list;
      this.$list = onItem;
      this.$$dirty1 = dirty1;
   }

   public ItemListLambda(HelpScreen helpScreen, TopicText topic, ScoreBreakdown breakdown, ThemeStyle visibility, boolean selected, int dirty, int dirty1) {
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

   /**
    * Kinds 0 and 2 set the low bit on dirty and pass dirty1 raw. Kinds 1 and 3 forward dirty as a
    * value and set the low bit on dirty1. Moving a kind between these groups changes what the
    * callee receives. i is ignored.
    */
   public final void render(Composer composer, int i) {
      int dirty = this.$$dirty;
      int dirty1 = this.$$dirty1;
      switch (this.$kind) {
         case 0:
            ((BiddingScreen) this.$this_ItemList).composeLabelPair(this.$visibility, this.$selected, (String) this.$subtitle, (String) this.$list, composer, FlowUtils.updateChangedFlags(dirty | 1), dirty1);
            break;
         case 1:
            ((BridgeMenuScreen) this.$this_ItemList).newDealButton(this.$visibility, this.$selected, (BidCall) this.$subtitle, dirty, (LambdaFunction) this.$list, composer, FlowUtils.updateChangedFlags(dirty1 | 1));
            break;
         case 2:
            ((HelpScreen) this.$this_ItemList).layoutHelpTopic((TopicText) this.$subtitle, (ScoreBreakdown) this.$list, this.$visibility, this.$selected, composer, FlowUtils.updateChangedFlags(dirty | 1), dirty1);
            break;
         // Only the DealSettingsProvider constructor, kind 3, is built for this branch.
         default:
            ((DealSettingsProvider) this.$this_ItemList).itemList(this.$visibility, this.$selected, dirty, (List) this.$subtitle, (ValueSink) this.$list, composer, FlowUtils.updateChangedFlags(dirty1 | 1));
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
