package app.navigation2;

import androidx.recyclerview.widget.RecyclerView;

import com.quamelio.bridgetutor.fragment.ScoreInfoPlayInfoFragment;

import com.quamelio.bridgetutor.databinding.ScoreInfoPlayInfoFragmentBinding;

public final class ScoreInfoTogglePlayLambda extends wa.i_2 implements va.a_2 {
   public final ScoreInfoPlayInfoFragment fragment;
   public final int value;

   public ScoreInfoTogglePlayLambda(ScoreInfoPlayInfoFragment fragment, int value) {
      super(0);
      this.value = value;
      this.fragment = fragment;
   }

   /**
    * value 0 switches between the two adapters. Any other value shows the other room and
    * redraws. updateDisplay runs last in both paths.
    */
   public final void toggleScoreView() {
      ScoreInfoPlayInfoFragment fragment = this.fragment;
      switch (this.value) {
         case 0:
            // The flag is inverted first. setAdapter then picks firstAdapter or secondAdapter from
            // the new value, so these two lines must stay in this order.
            fragment.setShowFirstAdapter(!fragment.getShowFirstAdapter());
            ScoreInfoPlayInfoFragmentBinding bindingHolder = fragment.getBinding();
            x9.b_2.o(bindingHolder);
            ((RecyclerView)bindingHolder.layoutBody.tricksRecyclerView).setAdapter(fragment.getShowFirstAdapter() ? fragment.getFirstAdapter() : fragment.getSecondAdapter());
            fragment.updateRoomAndAdapter();
            break;
         default:
            // The room switch comes before the label, button and display updates in this branch.
            fragment.getViewModel().showOtherRoom();
            fragment.updateScoreLabels();
            fragment.updateButtons();
            fragment.updateRoomAndAdapter();
      }
   }

   @Override
   public Object c() {
      switch (this.value) {
         case 0:
            this.toggleScoreView();
            return ja.l_2.a;
         case 1:
            this.toggleScoreView();
            return ja.l_2.a;
         default:
            this.toggleScoreView();
            return ja.l_2.a;
      }
   }
}
