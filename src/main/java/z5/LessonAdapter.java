/*
 * Shows lessons in a RecyclerView, one row per lesson with its number, name and description.
 * onCreateViewHolder makes a LessonViewHolder linked to this adapter. onBindViewHolder fills that
 * holder, derives the highlight from selectedPosition read through the link, and attaches a
 * ClickHandler holding the lesson. A changed selectedPosition shows only on rows that are rebound.
 */
package z5;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lesson.Lesson;
import bridge.bidding.ClickHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LessonAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
	/**
	 * Not final and stored as given, so the caller's list is the one read by getItemCount and
	 * onBindViewHolder.
	 */
	public List lessons;
	public final LessonClickListener clickListener;
	/**
	 * -1 clears all highlights; any other value activates the row bound at that position.
	 */
	public int selectedPosition;

	public LessonAdapter(LayoutInflater layoutInflater, ArrayList arrayList, LessonClickListener lessonClickListener) {
		super();
		x9.b_2.s("inflater", layoutInflater);
		x9.b_2.s("clickListener", lessonClickListener);
		this.inflater = layoutInflater;
		this.lessons = arrayList;
		this.clickListener = lessonClickListener;
	}

	@Override
	public int getItemCount() {
		return this.lessons.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		LessonViewHolder lessonViewHolder = (LessonViewHolder) viewHolder;
		Lesson lesson = (Lesson) lessons.get(i);
		x9.b_2.s("lesson", lesson);
		LessonAdapter lessonAdapter = lessonViewHolder.adapter;
		// Rows are highlighted only while one of them is selected
		if (lessonAdapter.selectedPosition == -1) {
			x9.b_2.o(lessonViewHolder.textViews);
			Iterator it = lessonViewHolder.textViews.iterator();

			while (it.hasNext()) {
				TextView textView = (TextView) it.next();
				if (textView != null) {
					textView.setActivated(false);
				}
			}
		} else {
			List list = lessonViewHolder.textViews;
			x9.b_2.o(list);
			Iterator it2 = list.iterator();

			while (it2.hasNext()) {
				TextView textView2 = (TextView) it2.next();
				if (textView2 != null) {
					// The holder's getBindingAdapterPosition is compared here, not the parameter
					// i. With selectedPosition 3, only the row at position 3 lights up.
					textView2.setActivated(lessonAdapter.selectedPosition == lessonViewHolder.getBindingAdapterPosition());
				}
			}
		}

		TextView textView3 = lessonViewHolder.numberView;
		if (textView3 != null) {
			textView3.setText(String.valueOf(lesson.number));
		}

		TextView textView4 = lessonViewHolder.nameView;
		if (textView4 != null) {
			textView4.setText(o3.c_2.a(lesson.lessonName, 0));
		}

		TextView textView5 = lessonViewHolder.descriptionView;
		if (textView5 != null) {
			textView5.setText(o3.c_2.a(lesson.description, 0));
		}

		// A new handler on each bind keeps a recycled row's click tied to the lesson it now shows.
		ClickHandler clickHandler = new ClickHandler(lessonViewHolder, lessonAdapter, lesson, 4);
		lessonViewHolder.itemView.setOnClickListener(clickHandler);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
		x9.b_2.s("parent", recyclerView);
		return new LessonViewHolder(this, inflater, (RecyclerView) recyclerView);
	}
}
