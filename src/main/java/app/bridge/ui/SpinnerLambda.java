/*
 * Draws a SpinnerIcon and then a content composable, unless the change mask and the Composer allow
 * the group to be skipped. The constructor takes a b_2 as content and stores it in a Function2
 * field, and render calls it through that interface. Each pass that does not skip draws the icon
 * first, then runs the content.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import q2.SpinnerIcon;
import t0.b_2;
import kotlin.jvm.functions.Function2;
import app.db.Lambda;

public final class SpinnerLambda extends Lambda implements Function2 {
   public final Function2 $content;
   public final SpinnerIcon $icon;
   public final int $kind;

   public SpinnerLambda(SpinnerIcon icon, b_2 content, int kind) {
      super(2);
      this.$kind = kind;
      this.$icon = icon;
      this.$content = content;
   }

   public final void render(Composer composer, int i) {
	   // The content always receives 6 as its mask, whatever i was.
	   Integer _$changed = 6;

	   switch (this.$kind) {
         // In (i & 11 ^ 2), & binds before ^, so the test is zero only when bits 0, 1 and 3 of i
         // read 0, 1, 0. For example, i = 2 or 6 reaches the skip check, while i = 3 or 10 goes
         // straight to drawing.
         case 0:
            // Skip when nothing changed and the composer allows skipping
            if((i & 11 ^ 2) == 0) {
               // The skip path needs a Composer; any other Composer implementation throws
               // ClassCastException here. The pass skips only when getSkipping() is true.
               Composer _composer = (Composer) composer;
               if(_composer.getSkipping()) {
            	   // The return after skipToGroupEnd keeps both the icon and the content from
            	   // running in a skipped pass.
            	   _composer.skipToGroupEnd();
                  return;
               }
            }
            // The icon is drawn before the content, with 8 as its mask.
            this.$icon.draw(composer, 8);
            this.$content.invoke(composer, _$changed);
            return;
         default:
            // Same test as in kind 0: drawing happens unless bits 0, 1 and 3 read 0, 1, 0 and the
            // Composer reports skipping.
            if((i & 11 ^ 2) == 0) {
               Composer _composer = (Composer) composer;
               if(_composer.getSkipping()) {
            	   _composer.skipToGroupEnd();
                  return;
               }
            }
            this.$icon.draw(composer, 8);
            this.$content.invoke(composer, _$changed);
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
