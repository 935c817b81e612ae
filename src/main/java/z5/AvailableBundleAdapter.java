/*
 * Feeds a RecyclerView with one row per lesson bundle on sale, each showing id, name, description
 * and a price read from the purchase fragment's billing state. onCreateViewHolder builds an
 * AvailableBundleViewHolder tied back to this adapter, and onBindViewHolder fills that holder and
 * attaches a ClickHandler. The row highlight comes from selectedPosition, which the bind step
 * reads through the holder's adapter reference. A change to that field shows only once rows are
 * rebound.
 */
package z5;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lesson.LessonBundle;
import com.quamelio.bridgetutor.fragment.BTBundlePurchaseFragment;
import com.android.billingclient.api.ProductDetails;
import bridge.bidding.ClickHandler;
import kotlinx.coroutines.flow.StateFlow;
import app.billing2.BillingManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AvailableBundleAdapter extends RecyclerView.Adapter {

	public final LayoutInflater inflater;
	/**
	 * Not final and stored as given, without a copy, so getItemCount and onBindViewHolder always
	 * read whichever list is current.
	 */
	public List bundles;
	public final AvailableBundleClickListener clickListener;
	/**
	 * -1 clears every highlight; any other value activates the row whose binding position equals
	 * it.
	 */
	public int selectedPosition;
	public final BTBundlePurchaseFragment fragment;

	public AvailableBundleAdapter(LayoutInflater layoutInflater, ArrayList arrayList, AvailableBundleClickListener availableBundleClickListener, BTBundlePurchaseFragment bTBundlePurchaseFragment) {
		super();

		x9.b_2.s("inflater", layoutInflater);
		x9.b_2.s("clickListener", availableBundleClickListener);
		x9.b_2.s("btBundlePurchaseFragment", bTBundlePurchaseFragment);
		this.inflater = layoutInflater;
		this.bundles = arrayList;
		this.clickListener = availableBundleClickListener;
		this.fragment = bTBundlePurchaseFragment;
	}

	@Override
	public int getItemCount() {
		return this.bundles.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		AvailableBundleViewHolder availableBundleViewHolder = (AvailableBundleViewHolder) viewHolder;
		LessonBundle bundle = (LessonBundle) bundles.get(i);
		x9.b_2.s("bundle", bundle);
		// Read through the holder, which onCreateViewHolder always ties to this adapter, so this
		// is the same selection state as this.selectedPosition.
		AvailableBundleAdapter availableBundleAdapter = availableBundleViewHolder.adapter;
		// Rows are highlighted only while one of them is selected
		if (availableBundleAdapter.selectedPosition == -1) {
			x9.b_2.o(availableBundleViewHolder.textViews);
			Iterator it = availableBundleViewHolder.textViews.iterator();

			while (it.hasNext()) {
				TextView textView = (TextView) it.next();
				if (textView != null) {
					textView.setActivated(false);
				}
			}
		} else {
			List list = availableBundleViewHolder.textViews;
			x9.b_2.o(list);
			Iterator it2 = list.iterator();

			while (it2.hasNext()) {
				TextView textView2 = (TextView) it2.next();
				if (textView2 != null) {
					// Each row decides this on its own bind: with selectedPosition 2, only the row
					// bound at position 2 gets activated views and every other row is cleared.
					textView2.setActivated(
							availableBundleAdapter.selectedPosition == availableBundleViewHolder.getBindingAdapterPosition()
					);
				}
			}
		}

		TextView textView3 = availableBundleViewHolder.idView;
		if (textView3 != null) {
			textView3.setText(String.valueOf(bundle.id));
		}

		TextView textView4 = availableBundleViewHolder.nameView;
		if (textView4 != null) {
			textView4.setText(o3.c_2.a(bundle.bundleName, 0));
		}

		TextView textView5 = availableBundleViewHolder.descriptionView;
		if (textView5 != null) {
			textView5.setText(o3.c_2.a(bundle.description, 0));
		}

		TextView textView6 = availableBundleViewHolder.priceView;
		if (textView6 != null) {
			BTBundlePurchaseFragment fragment = availableBundleAdapter.fragment;
			String productId = bundle.productId;
			String displayPrice = null;
			// A bundle with no product id gets no billing lookup, so displayPrice stays null when
			// it is handed to setText.
			if (productId == null) {
				fragment.getClass();
			} else {
				// The price is read from the billing state kept for the bundle's product
				BillingManager billingManager = fragment.getViewModel();
				billingManager.getClass();

				// The billing manager keeps one state holder per product id, and the bundle's
				// productId is the key for that lookup.
				Object productDeferred =
						billingManager.productDeferreds.get(productId);
				x9.b_2.o(productDeferred);

				// The product details may not be available yet, which ends with an empty price.
				ProductDetails productDetails = (ProductDetails) ((StateFlow) productDeferred).getValue();
				if (productDetails != null) {
					// Only a one-time purchase offer supplies a formatted price; a product without
					// such an offer also ends with the empty string.
					ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.getOneTimePurchaseOfferDetails();
					if (offer != null) {
						displayPrice = offer.getFormattedPrice();
					}
				}

				if (displayPrice == null) {
					displayPrice = "";
				}
			}

			textView6.setText(displayPrice);
		}

		// A new handler is made on each bind so that a recycled row's click carries the bundle it
		// now shows.
		ClickHandler clickHandler =
				new ClickHandler(availableBundleViewHolder, availableBundleAdapter, bundle, 3);

		availableBundleViewHolder.itemView.setOnClickListener(clickHandler);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
		x9.b_2.s("parent", recyclerView);
		// The parent is cast to RecyclerView because the holder's constructor takes one.
		return new AvailableBundleViewHolder(this, inflater, (RecyclerView) recyclerView);
	}
}
