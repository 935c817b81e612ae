/*
 * On a click, shows the slide fragment's question dialog for the question at a fixed index in the
 * stored list.
 */
package app.navigation2;

import android.view.View;

import com.quamelio.bridgetutor.fragment.BTSlideFragment;

import java.util.List;

import app.lesson.QuizQuestion;

public final class SlideQuestionClickListener implements View.OnClickListener {
   public final BTSlideFragment fragment;
   public final int index;
   public final List questionList;

   public SlideQuestionClickListener(BTSlideFragment fragment, List questionList, int index) {
      this.fragment = fragment;
      this.questionList = questionList;
      this.index = index;
   }

   @Override
   public void onClick(View view) {
      BTSlideFragment fragment = this.fragment;
      x9.b_2.s("this$0", fragment);
      List questionList = this.questionList;
      x9.b_2.s("$questionList", questionList);
      // The lookup happens at click time, so the list's contents at that moment decide the
      // question, and an index outside the list throws.
      fragment.showQuestionDialog((QuizQuestion)questionList.get(this.index));
   }
}
