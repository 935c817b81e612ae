/*
 * Inflates one lesson row and finds its number, name and description text views. It keeps them in
 * textViews for the adapter's highlight loop and styles them through BidRules.styleTextViews.
 */
package z5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamelio.bridgetutor.R;

import app.bridge.bidding.BidRules;

import java.util.List;

public final class LessonViewHolder extends RecyclerView.ViewHolder {

	public static final int ZERO_VALUE = 0;
	
	public final List textViews;
	public final LessonAdapter adapter;
	public final TextView numberView;
	public final TextView nameView;
	public final TextView descriptionView;

	public LessonViewHolder(LessonAdapter lessonAdapter, LayoutInflater layoutInflater, RecyclerView recyclerView) {
		// attachToRoot is false because RecyclerView attaches rows itself, and the parent only
		// gives layout params.
		super(layoutInflater.inflate(R.layout.recyclerview_row_lessons, recyclerView, false));
		x9.b_2.s("inflater", layoutInflater);
		x9.b_2.s("parent", recyclerView);
		this.adapter = lessonAdapter;
		View itemView = this.itemView;
		// An id missing from the layout yields null here, which the adapter tolerates by
		// null-checking each view.
		numberView = itemView.findViewById(R.id.lessonNumber);
		nameView = itemView.findViewById(R.id.lessonName);
		descriptionView = itemView.findViewById(R.id.lessonDescription);
		textViews = g5.a_2.W(new TextView[]{numberView, nameView, descriptionView});
		BidRules.styleTextViews(new TextView[]{numberView, nameView, descriptionView});
	}
}
