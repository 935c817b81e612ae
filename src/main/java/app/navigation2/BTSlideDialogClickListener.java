/*
 * Handles clicks in two kinds of dialog shown from a slide screen, with the branch set by kind,
 * which depends on the constructor used: kind 0 holds a NavController, kind 1 holds a list of quiz
 * answers. Kind 0 starts a rubber round and loads the current lesson. It loads the bidding
 * settings if none are present, starts a team-load task and moves to the deal screen. Kind 1 looks
 * up the checked answer in the dialog's list, passes its explanation to a builder and shows the
 * result.
 */
package app.navigation2;

import android.content.DialogInterface;

import android.widget.ListView;

import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.fragment.BTSlideFragment;

import java.util.List;

import app.bridge.bidding.GameType;
import app.bridge.holder.CardIdHelper;
import app.lesson.Lesson;
import app.lesson.QuizAnswer;
import app.bridge.sync.DealerDao;
import app.bridge.sync.GameController;
import app.bridge.sync.GameStateRepository;
import app.navigation2.LaunchTeamLoad;
import app.navigation2.TaskRunner;
import app.bidding.viewmodel.BridgeBiddingViewModel;
import app.bidding.viewmodel.DealViewModel;

public final class BTSlideDialogClickListener implements DialogInterface.OnClickListener {
   public final BTSlideFragment fragment;
   public final int kind;
   /**
    * Holds either a NavController or a List, matching kind; each constructor sets kind and payload
    * together, so the cast in each onClick branch fits its payload.
    */
   public final Object payload;

   public BTSlideDialogClickListener(List answerList, BTSlideFragment fragment) {
      this.kind = 1;
      this.payload = answerList;
      this.fragment = fragment;
   }

   public BTSlideDialogClickListener(androidx.navigation.NavController navController, BTSlideFragment fragment) {
      this.kind = 0;
      this.fragment = fragment;
      this.payload = navController;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      BTSlideFragment fragment = this.fragment;
      Object payload = this.payload;
      switch (this.kind) {
         case 0: {
            androidx.navigation.NavController navController = (androidx.navigation.NavController)payload;
            x9.b_2.s("this$0", fragment);
            x9.b_2.s("$navController", navController);
            BridgeBiddingViewModel mainViewModel = fragment.getPreferences();
            if (mainViewModel == null) {
               x9.b_2.h0("mainViewModel");
               throw null;
            }
            GameType gameType = GameType.GT_RUBBER;
            // The round is begun before viewModel is checked, so a null viewModel still leaves the
            // new round begun.
            mainViewModel.repository.state.beginRound(gameType, 0);
            DealViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
               x9.b_2.h0("viewModel");
               throw null;
            }
            BridgeBiddingViewModel currentMainViewModel = fragment.getPreferences();
            if (currentMainViewModel == null) {
               x9.b_2.h0("mainViewModel");
               throw null;
            }
            Lesson lesson = viewModel.loadLesson();
            x9.b_2.o(lesson);
            GameStateRepository repository = viewModel.repository;
            DealerDao playerSource = repository.playerSource;
            int lessonId = lesson.id;
            int dealId = lesson.dealId;
            // getClass() throws NullPointerException here if playerSource is null, before the task
            // is built.
            playerSource.getClass();
            GameController gameController = currentMainViewModel.repository;
            x9.b_2.s("mainViewDataPack", gameController);
            // The game's teams are made as the play menu makes them, which this way to Deal passes by.
            if (gameController.dealRepo.getBidBundles(1, 0).isEmpty()) {
                currentMainViewModel.loadBiddingConfig(fragment.requireContext(), androidx.preference.PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()));
            }
            // lessonId and dealId come from the lesson loaded above, so the task works on that
            // lesson's deal and repository.
            TaskRunner.run(new LaunchTeamLoad(playerSource, lessonId, repository, dealId, gameController, null));
            CardIdHelper.navigateSafely(navController, new m4.a_2(R.id.action_BTSlideFragment_to_dealFragment));
            return;
         }
         default: {
            // The which argument is not used; the answer comes from the list view's checked
            // position, not from the index of the clicked item.
            List answerList = (List)payload;
            x9.b_2.s("$answerList", answerList);
            x9.b_2.s("this$0", fragment);
            x9.b_2.s("dialog", dialog);
            // dialog must be an androidx AlertDialog, or this cast throws ClassCastException.
            ListView listView = ((androidx.appcompat.app.AlertDialog) dialog).getListView();
            x9.b_2.o(listView);
            boolean hasItems;
            if (listView.getChildCount() != 0) {
               hasItems = true;
            } else {
               hasItems = false;
            }

            // If the list view has no child views, the click does nothing.
            if (hasItems) {
               QuizAnswer answer = (QuizAnswer)answerList.get(listView.getCheckedItemPosition());
               c8.b_2 builder = new c8.b_2(this.fragment.requireContext());
               builder.m(answer.explanation);
               builder.o("OK", new DialogButtonListener(3));
               builder.f().show();
            }
         }
      }
   }
}
