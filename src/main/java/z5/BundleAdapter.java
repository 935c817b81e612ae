/*
 * Lists lesson bundles in a RecyclerView, one row per bundle showing its id, name and description
 * but no price. onCreateViewHolder makes a BundleViewHolder tied to this adapter, and
 * onBindViewHolder fills it, sets the highlight from selectedPosition and attaches a ClickHandler
 * that carries the bundle. Rows show a new selectedPosition only after they are rebound.
 */
package z5;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lesson.LessonBundle;
import bridge.bidding.ClickHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BundleAdapter extends RecyclerView.Adapter {

	public final LayoutInflater inflater;
	/**
	 * Not final and stored as given, so the caller's list is the one read by getItemCount and
	 * onBindViewHolder.
	 */
	public List bundles;
	/**
	 * -1 clears every highlight; otherwise the row whose binding position equals this value is
	 * activated.
	 */
	public int selectedPosition;
	public final BundleClickListener clickListener;

	public BundleAdapter(LayoutInflater layoutInflater, ArrayList arrayList, BundleClickListener bundleClickListener) {
		super();
		x9.b_2.s("inflater", layoutInflater);
		x9.b_2.s("clickListener", bundleClickListener);
		this.inflater = layoutInflater;
		this.bundles = arrayList;
		this.clickListener = bundleClickListener;
	}

	@Override
	public int getItemCount() {
		return this.bundles.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		BundleViewHolder bundleViewHolder = (BundleViewHolder) viewHolder;
		LessonBundle bundle = (LessonBundle) bundles.get(i);
		x9.b_2.s("bundle", bundle);
		BundleAdapter bundleAdapter = bundleViewHolder.adapter;
		// Rows are highlighted only while one of them is selected
		if (bundleAdapter.selectedPosition == -1) {
			x9.b_2.o(bundleViewHolder.textViews);
			Iterator it = bundleViewHolder.textViews.iterator();

			while (it.hasNext()) {
				TextView textView = (TextView) it.next();
				if (textView != null) {
					textView.setActivated(false);
				}
			}
		} else {
			List list = bundleViewHolder.textViews;
			x9.b_2.o(list);
			Iterator it2 = list.iterator();

			while (it2.hasNext()) {
				TextView textView2 = (TextView) it2.next();
				if (textView2 != null) {
					// With selectedPosition 1, the row at position 1 is activated and rows 0 and 2
					// are cleared, because each row is checked on its own bind.
					textView2.setActivated(bundleAdapter.selectedPosition == bundleViewHolder.getBindingAdapterPosition());
				}
			}
		}

		TextView textView3 = bundleViewHolder.idView;
		if (textView3 != null) {
			textView3.setText(String.valueOf(bundle.id));
		}

		TextView textView4 = bundleViewHolder.nameView;
		if (textView4 != null) {
			textView4.setText(o3.c_2.a(bundle.bundleName, 0));
		}

		TextView textView5 = bundleViewHolder.descriptionView;
		if (textView5 != null) {
			textView5.setText(o3.c_2.a(bundle.description, 0));
		}

		// Made fresh on each bind so that a recycled row's click carries the bundle it now shows.
		ClickHandler clickHandler = new ClickHandler(bundleViewHolder, bundleAdapter, bundle, 2);
		bundleViewHolder.itemView.setOnClickListener(clickHandler);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
		x9.b_2.s("parent", recyclerView);
		return new BundleViewHolder(this, inflater, (RecyclerView) recyclerView);
	}
}
