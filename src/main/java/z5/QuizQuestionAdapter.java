/*
 * Lists quiz questions in a RecyclerView, one row per question showing its number and text.
 * onCreateViewHolder builds a QuizQuestionViewHolder tied to this adapter. onBindViewHolder fills
 * it, highlights it from selectedPosition and attaches a ClickHandler carrying the question.
 * selectedPosition starts at -1, so no row is highlighted until another value is set and the rows
 * are rebound.
 */
package z5;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lesson.QuizQuestion;
import bridge.bidding.ClickHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QuizQuestionAdapter extends RecyclerView.Adapter {

	public final LayoutInflater inflater;
	/**
	 * Not final and stored as given, so the caller's list is the one read by getItemCount and
	 * onBindViewHolder.
	 */
	public List questions;
	public final QuizQuestionClickListener clickListener;
	/**
	 * Any value other than -1 activates the row whose binding position matches it.
	 */
	public int selectedPosition = -1;

	public QuizQuestionAdapter(LayoutInflater layoutInflater, ArrayList arrayList, QuizQuestionClickListener quizQuestionClickListener) {
		super();
		x9.b_2.s("inflater", layoutInflater);
		x9.b_2.s("clickListener", quizQuestionClickListener);
		this.inflater = layoutInflater;
		this.questions = arrayList;
		this.clickListener = quizQuestionClickListener;
	}

	@Override
	public int getItemCount() {
		return this.questions.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		QuizQuestionViewHolder quizQuestionViewHolder = (QuizQuestionViewHolder) viewHolder;
		QuizQuestion question = (QuizQuestion) questions.get(i);
		x9.b_2.s("question", question);
		QuizQuestionAdapter quizQuestionAdapter = quizQuestionViewHolder.adapter;
		// Rows are highlighted only while one of them is selected
		if (quizQuestionAdapter.selectedPosition == -1) {
			x9.b_2.o(quizQuestionViewHolder.textViews);
			Iterator it = quizQuestionViewHolder.textViews.iterator();

			while (it.hasNext()) {
				TextView textView = (TextView) it.next();
				if (textView != null) {
					textView.setActivated(false);
				}
			}
		} else {
			List list = quizQuestionViewHolder.textViews;
			x9.b_2.o(list);
			Iterator it2 = list.iterator();

			while (it2.hasNext()) {
				TextView textView2 = (TextView) it2.next();
				if (textView2 != null) {
					// With selectedPosition 0, only the row bound at position 0 is activated,
					// since each row decides this on its own bind.
					textView2.setActivated(quizQuestionAdapter.selectedPosition == quizQuestionViewHolder.getBindingAdapterPosition());
				}
			}
		}

		TextView textView3 = quizQuestionViewHolder.numberView;
		if (textView3 != null) {
			textView3.setText(String.valueOf(question.questionNumber));
		}

		TextView textView4 = quizQuestionViewHolder.textView;
		if (textView4 != null) {
			// The question object is turned into text with toString before display, so its string
			// form decides what the row shows.
			textView4.setText(o3.c_2.a(question.question.toString(), 0));
		}

		// Made on each bind so that a recycled row's click uses the question it now shows.
		ClickHandler clickHandler = new ClickHandler(quizQuestionViewHolder, quizQuestionAdapter, question, 5);
		quizQuestionViewHolder.itemView.setOnClickListener(clickHandler);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
		x9.b_2.s("parent", recyclerView);
		return new QuizQuestionViewHolder(this, inflater, (RecyclerView) recyclerView);
	}
}
