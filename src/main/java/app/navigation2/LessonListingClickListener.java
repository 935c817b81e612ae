/*
 * A dialog button listener for the lesson listing screen whose behaviour is fixed by the which
 * value given at construction. Value 0 loads the lesson from the fragment's view model, deletes it
 * by id, then refreshes the list. Any other value only refreshes the list. The clicked button
 * passed to onClick is ignored.
 */
package app.navigation2;

import android.content.DialogInterface;

import com.quamelio.bridgetutor.fragment.BTLessonListingFragment;

import app.lesson.Lesson;
import app.bidding.viewmodel.DealViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LessonListingClickListener implements DialogInterface.OnClickListener {

   public final int which;
   public final BTLessonListingFragment fragment;

   public LessonListingClickListener(BTLessonListingFragment fragment, int which) {
      this.which = which;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int button) {
      BTLessonListingFragment fragment = this.fragment;
      switch (this.which) {
         case 0: {
            // static reads only force class initialisation
            int marker = BTLessonListingFragment.DEFAULT_MODE;
            DealViewModel viewModel = fragment.getLessonBundleViewModel();
            Lesson lesson = viewModel.loadLesson();
            // If the view model has no lesson loaded, Intrinsics.checkNotNull throws here, so
            // nothing is deleted and the list is not refreshed.
            Intrinsics.checkNotNull(lesson);
            wa.o_2 result = new wa.o_2();
            LessonListingAction.deleteLesson(lesson.id);
            // Refreshing after the delete is what removes the lesson from the list shown on
            // screen.
            fragment.updateLessonList();
            return;
         }
         default: {
            int marker = BTLessonListingFragment.DEFAULT_MODE;
            fragment.updateLessonList();
            return;
         }
      }
   }
}
