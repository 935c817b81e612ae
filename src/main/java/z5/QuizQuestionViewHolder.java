/*
 * Inflates one quiz-question row, finds its number and text views and keeps them in textViews for
 * the adapter's highlight loop. It styles them with BidRules.styleQuestionTextViews instead of
 * styleTextViews, which the other row holders use.
 */
package z5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamelio.bridgetutor.R;

import app.bridge.bidding.BidRules;

import java.util.List;

public final class QuizQuestionViewHolder extends RecyclerView.ViewHolder {

	public static final int ZERO_VALUE = 0;
	
	public final List textViews;
	public final QuizQuestionAdapter adapter;
	public final TextView numberView;
	public final TextView textView;

	public QuizQuestionViewHolder(QuizQuestionAdapter quizQuestionAdapter, LayoutInflater layoutInflater, RecyclerView recyclerView) {
		// attachToRoot is false so that RecyclerView can attach the row itself, while the parent
		// supplies layout params.
		super(layoutInflater.inflate(R.layout.recyclerview_row_quiz_question, recyclerView, false));
		x9.b_2.s("inflater", layoutInflater);
		x9.b_2.s("parent", recyclerView);
		this.adapter = quizQuestionAdapter;
		View itemView = this.itemView;
		numberView = itemView.findViewById(R.id.questionNumber);
		textView = itemView.findViewById(R.id.questionText);
		textViews = g5.a_2.W(new TextView[]{numberView, textView});
		BidRules.styleQuestionTextViews(new TextView[]{numberView, textView});
	}
}
