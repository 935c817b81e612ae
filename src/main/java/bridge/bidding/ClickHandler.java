/*
 * A single View.OnClickListener serves taps on rows of several RecyclerView lists. kind chooses
 * which concrete holder, adapter and item type the three stored objects are cast to, so a
 * mismatched combination throws ClassCastException on tap. Each branch first activates the tapped
 * row's views. It then moves the adapter's selected index, notifying the old row so its rebind
 * clears the highlight, and finally hands the item to the adapter's listener or fragment.
 * BidInfoAdapter creates these with kind 0, and values outside 0 to 9 fall to the deal-row branch.
 */
package bridge.bidding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamelio.bridgetutor.fragment.BTBundleListingFragment;
import com.quamelio.bridgetutor.fragment.BTBundlePurchaseFragment;
import com.quamelio.bridgetutor.fragment.BTLessonListingFragment;
import com.quamelio.bridgetutor.fragment.BTSlideFragment;
import com.quamelio.bridgetutor.fragment.MatchScoreFragment;
import com.quamelio.bridgetutor.fragment.ScoreInfoFragment;
import com.quamelio.bridgetutor.fragment.SimsInfoFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import adapters.BoardScoreAdapter;
import adapters.BoardScoreViewHolder;
import adapters.DealInfoAdapter;
import adapters.DealInfoViewHolder;
import app.auction.Bid;
import app.auction.BoardScore;
import app.auction.DealState;
import app.auction.PlayState;
import app.auction.LessonBundleManagerState;
import app.auction.Trick;
import app.bidding.viewmodel.BridgeBiddingViewModel;
import app.bidding.viewmodel.BridgeViewModel;
import app.bridge.tricks.ReasonAdapter;
import app.bridge.tricks.ReasonViewHolder;
import app.bridge.tricks.SimAdapter;
import app.bridge.tricks.SimViewHolder;
import app.bridge.tricks.TrickAdapter;
import app.bridge.tricks.TrickViewHolder;
import app.deal.async.BiddingAdapter;
import app.deal.async.CardViewHolder;
import deal.CardEntry;
import app.lesson.Lesson;
import app.lesson.LessonBundle;
import app.lesson.QuizQuestion;
import z5.BundleAdapter;
import z5.BundleViewHolder;
import z5.AvailableBundleAdapter;
import z5.AvailableBundleViewHolder;
import z5.LessonAdapter;
import z5.LessonViewHolder;
import z5.QuizQuestionAdapter;
import z5.QuizQuestionViewHolder;
import app.bridge.sync.ObservableEntityHolder;
import com.quamelio.bridgetutor.fragment.LessonNamesKt;
import app.table.view.BidHelpView;

public final class ClickHandler implements android.view.View.OnClickListener {

	/**
	 * 0 bid, 1 card, 2 owned bundle, 3 purchasable bundle, 4 lesson, 5 quiz question, 6
	 * simulation, 7 trick, 8 reason, 9 board score, anything else deal.
	 */
	public final int kind;
	public final RecyclerView.ViewHolder holder;
	public final RecyclerView.Adapter owner;
	/**
	 * The item bound to the tapped row, captured when the listener was created.
	 */
	public final Object payload;


	public ClickHandler(RecyclerView.ViewHolder holder, RecyclerView.Adapter owner, Object payload, int kind) {
		super();
		this.kind = kind;
		this.holder = holder;
		this.owner = owner;
		this.payload = payload;

	}

	// Each kind handles a tap on a row of a different list: the row's views are
	// activated, the adapter's selection moves and the owner is told.
	@Override
	public final void onClick(View view) {
		// Only kind 9 assigns it. Kind 2 reads it while it is still 0.
		int index = 0;
		switch (kind) {
			case 0: {
				BidInfoViewHolder bidHolder = (BidInfoViewHolder) holder;
				BidInfoAdapter bidAdapter = (BidInfoAdapter) owner;
				Bid bid = (Bid) payload;

				View rowView = bidHolder.availableBidView;
				if (rowView != null) {
					rowView.setActivated(true);
				}

				rowView = bidHolder.bidTypeView;
				if (rowView != null) {
					rowView.setActivated(true);
				}

				rowView = bidHolder.bidDescriptionView;
				if (rowView != null) {
					rowView.setActivated(true);
				}

				// The old index is notified before it is overwritten, so that row rebinds as not
				// activated. Tapping the row that is already selected skips both steps.
				if (bidAdapter.selectedPosition != bidHolder.getAdapterPosition()) {
					bidAdapter.notifyItemChanged(bidAdapter.selectedPosition);
					bidAdapter.selectedPosition = bidHolder.getAdapterPosition();
				}

				((BidHelpView) bidAdapter.clickListener).getClass();

			}
			break;
			case 1: {
				CardViewHolder cardHolder = (CardViewHolder) holder;
				BiddingAdapter biddingAdapter = (BiddingAdapter) owner;
				CardEntry card = (CardEntry) payload;

				List views = cardHolder.views;
				Iterator iterator = views.iterator();

				while (iterator.hasNext()) {
					View rowView = (View) iterator.next();
					if (rowView != null) {
						rowView.setActivated(true);
					}
				}

				// Same selection step as kind 0, then the card goes to the adapter itself.
				if (biddingAdapter.selectedPosition != cardHolder.getAdapterPosition()) {
					biddingAdapter.notifyItemChanged(biddingAdapter.selectedPosition);
					biddingAdapter.selectedPosition = cardHolder.getAdapterPosition();
				}

				biddingAdapter.selectCard(card);
			}
			break;

			case 2: {
				BundleViewHolder bundleHolder = (BundleViewHolder) holder;
				BundleAdapter bundleAdapter = (BundleAdapter) owner;
				LessonBundle bundle = (LessonBundle) payload;

				List textViews = bundleHolder.textViews;
				Iterator iterator = textViews.iterator();

				while (iterator.hasNext()) {
					TextView textView = (TextView) iterator.next();
					if (textView != null) {
						textView.setActivated(true);
					}
				}

				if (bundleAdapter.selectedPosition != bundleHolder.getAdapterPosition()) {
					bundleAdapter.notifyItemChanged(bundleAdapter.selectedPosition);
					bundleAdapter.selectedPosition = bundleHolder.getAdapterPosition();
				}

				// The bundle selection lives in a shared LessonBundleManagerState. getValue must
				// return non-null or the field write throws. The state is changed in place, handed
				// back with setValue, then persist is called.
				BTBundleListingFragment fragment = (BTBundleListingFragment) bundleAdapter.clickListener;
				ObservableEntityHolder selection = fragment.tutorSessionRepository.repository.playerSource;
				LessonBundleManagerState state = (LessonBundleManagerState) selection.getValue();
				state.selectedBundleId = bundle.id;
				selection.setValue(state);
				selection.persist();
				LessonBundle selectedBundle = fragment.getSelectedBundle();
				// index is still 0 here, so the second argument is true only when a bundle is
				// selected and its id equals LessonNamesKt.getSelectedBundleId(fragment).
				fragment.updateButtonStates(true, selectedBundle != null && selectedBundle.id == LessonNamesKt.getSelectedBundleId(fragment) ? true : index != 0);
			}
			break;
			case 3: {
				AvailableBundleViewHolder purchaseHolder = (AvailableBundleViewHolder) holder;
				AvailableBundleAdapter purchaseAdapter = (AvailableBundleAdapter) owner;
				LessonBundle bundle = (LessonBundle) payload;

				List textViews = purchaseHolder.textViews;
				Iterator iterator = textViews.iterator();

				while (iterator.hasNext()) {
					TextView textView = (TextView) iterator.next();
					if (textView != null) {
						textView.setActivated(true);
					}
				}

				if (purchaseAdapter.selectedPosition != purchaseHolder.getAdapterPosition()) {
					purchaseAdapter.notifyItemChanged(purchaseAdapter.selectedPosition);
					purchaseAdapter.selectedPosition = purchaseHolder.getAdapterPosition();
				}

				// Like kind 2, but it records the bundle chosen for purchase and changes no
				// buttons.
				BTBundlePurchaseFragment fragment = (BTBundlePurchaseFragment) purchaseAdapter.clickListener;
				ObservableEntityHolder selection = fragment.lessonBundleViewModel.repository.playerSource;
				LessonBundleManagerState state = (LessonBundleManagerState) selection.getValue();
				state.selectedForPurchaseId = bundle.id;
				selection.setValue(state);
				selection.persist();
			}
			break;
			case 4: {
				LessonViewHolder lessonHolder = (LessonViewHolder) holder;
				LessonAdapter lessonAdapter = (LessonAdapter) owner;
				Lesson lesson = (Lesson) payload;

				List textViews = lessonHolder.textViews;
				Iterator iterator = textViews.iterator();

				while (iterator.hasNext()) {
					TextView textView = (TextView) iterator.next();
					if (textView != null) {
						textView.setActivated(true);
					}
				}

				if (lessonAdapter.selectedPosition != lessonHolder.getAdapterPosition()) {
					lessonAdapter.notifyItemChanged(lessonAdapter.selectedPosition);
					lessonAdapter.selectedPosition = lessonHolder.getAdapterPosition();
				}

				// It records the lesson id in the same shared state and then enables the
				// fragment's buttons.
				BTLessonListingFragment fragment = (BTLessonListingFragment) lessonAdapter.clickListener;
				ObservableEntityHolder selection = fragment.lessonBundleViewModel.repository.playerSource;
				LessonBundleManagerState state = (LessonBundleManagerState) selection.getValue();
				state.selectedLessonId = lesson.id;
				selection.setValue(state);
				selection.persist();
				fragment.setButtonsEnabled(true);
			}
			break;
			case 5: {
				QuizQuestionViewHolder optionHolder = (QuizQuestionViewHolder) holder;
				QuizQuestionAdapter optionAdapter = (QuizQuestionAdapter) owner;
				QuizQuestion question = (QuizQuestion) payload;

				List textViews = optionHolder.textViews;
				Iterator iterator = textViews.iterator();

				while (iterator.hasNext()) {
					TextView textView = (TextView) iterator.next();
					if (textView != null) {
						textView.setActivated(true);
					}
				}

				if (optionAdapter.selectedPosition != optionHolder.getAdapterPosition()) {
					optionAdapter.notifyItemChanged(optionAdapter.selectedPosition);
					optionAdapter.selectedPosition = optionHolder.getAdapterPosition();
				}
				((BTSlideFragment) optionAdapter.clickListener).showQuestionDialog(question);
			}
			break;
			case 6: {
				SimViewHolder simHolder = (SimViewHolder) holder;
				SimAdapter simAdapter = (SimAdapter) owner;
				PlayState sim = (PlayState) payload;

				List textViews = simHolder.textViews;
				Iterator iterator = textViews.iterator();

				while (iterator.hasNext()) {
					TextView textView = (TextView) iterator.next();
					if (textView != null) {
						textView.setActivated(true);
					}
				}

				if (simAdapter.selectedPosition != simHolder.getAdapterPosition()) {
					simAdapter.notifyItemChanged(simAdapter.selectedPosition);
					simAdapter.selectedPosition = simHolder.getAdapterPosition();
				}

				// The chosen simulation goes to the adapter's listener after the selection moves.
				simAdapter.clickListener.simSelected(sim);
			}
			break;
			case 7: {
				TrickViewHolder trickViewHolder = (TrickViewHolder) holder;
				TrickAdapter viewModel = (TrickAdapter) owner;
				Trick trick = (Trick) payload;

				List textViews = trickViewHolder.textViews;
				Iterator iterator = textViews.iterator();

				while (iterator.hasNext()) {
					TextView textView = (TextView) iterator.next();
					if (textView != null) {
						textView.setActivated(true);
					}
				}

				// Trick and reason rows keep their selection in selectedIndex but follow the same
				// order: notify the old row, then store the new position.
				if (viewModel.selectedIndex != trickViewHolder.getAdapterPosition()) {
					viewModel.notifyItemChanged(viewModel.selectedIndex);
					viewModel.selectedIndex = trickViewHolder.getAdapterPosition();
				}

				viewModel.clickListener.accept(trick);
			}
			break;
			case 8: {
				ReasonViewHolder reasonViewHolder = (ReasonViewHolder) holder;
				ReasonAdapter reasonAdapter = (ReasonAdapter) owner;
				Trick trick = (Trick) payload;

				List reasonViewHolderList = reasonViewHolder.allReasonViews;
				Iterator iter = reasonViewHolderList.iterator();

				while (iter.hasNext()) {
					TextView textView = (TextView) iter.next();
					if (textView != null) {
						textView.setActivated(true);
					}
				}

				if (reasonAdapter.selectedIndex != reasonViewHolder.getAdapterPosition()) {
					reasonAdapter.notifyItemChanged(reasonAdapter.selectedIndex);
					reasonAdapter.selectedIndex = reasonViewHolder.getAdapterPosition();
				}

				// The reason adapter's payload is also a Trick.
				reasonAdapter.listener.onReasonSelected(trick);
			}
			break;
			case 9: {
				BoardScoreViewHolder boardScoreViewHolder = (BoardScoreViewHolder) holder;
				BoardScoreAdapter boardScoreAdapter = (BoardScoreAdapter) owner;
				BoardScore boardScore = (BoardScore) payload;

				List boardScoreList = boardScoreViewHolder.views;
				Iterator iter = boardScoreList.iterator();

				while (iter.hasNext()) {
					TextView textView = (TextView) iter.next();
					if (textView != null) {
						textView.setActivated(true);
					}
				}

				if (boardScoreAdapter.selectedIndex != boardScoreViewHolder.getAdapterPosition()) {
					boardScoreAdapter.notifyItemChanged(boardScoreAdapter.selectedIndex);
					boardScoreAdapter.selectedIndex = boardScoreViewHolder.getAdapterPosition();
				}

				MatchScoreFragment fragment = (MatchScoreFragment) boardScoreAdapter.clickListener;
				BoardScoreAdapter scoreAdapter = fragment.adapter;
				// This searches the fragment's own adapter, not the tapped one, for the first
				// board with the same deal number. With boards [7, 3, 3] and a tap on deal 3,
				// index becomes 1. An empty list gives -1. A non-empty list with no match leaves
				// index at 0.
				if (scoreAdapter.boards.isEmpty()) {
					index = -1;
				} else {
					Iterable scores = scoreAdapter.boards;
					ArrayList matching = new ArrayList<>();
					for (Object score : scores) {
						if (((BoardScore) score).dealNumber == boardScore.dealNumber) {
							matching.add(score);
						}
					}
					if (!matching.isEmpty()) {
						index = scoreAdapter.boards.indexOf(matching.get(0));
					}
				}
				scoreAdapter.selectedIndex = index;
			}
			break;

			default:
			{
				DealInfoViewHolder dealHolder = (DealInfoViewHolder) holder;
				DealInfoAdapter dealAdapter = (DealInfoAdapter) owner;
				DealState deal = (DealState) payload;

				List dealList = dealHolder.views;
				Iterator iter = dealList.iterator();

				while (iter.hasNext()) {
					TextView textView = (TextView) iter.next();
					if (textView != null) {
						textView.setActivated(true);
					}
				}

				if (dealAdapter.selectedIndex != dealHolder.getAdapterPosition()) {
					dealAdapter.notifyItemChanged(dealAdapter.selectedIndex);
					dealAdapter.selectedIndex = dealHolder.getAdapterPosition();
				}

				ScoreInfoFragment scoreInfoFragment = (ScoreInfoFragment) dealAdapter.clickListener;
				DealInfoAdapter infoAdapter = dealAdapter;
				infoAdapter.selectDeal(deal);
				DealInfoAdapter currentAdapter = dealAdapter;
				DealState selectedDeal;
				// After selectDeal, the deal at selectedIndex is read back, not the tapped one. An
				// index of -1 or one past the list's end gives null. With 2 deals and index 3,
				// status becomes 0.
				if (currentAdapter.selectedIndex != -1) {
					int size = currentAdapter.deals.size();
					int selected = currentAdapter.selectedIndex;
					if (size > selected) {
						selectedDeal = (DealState) currentAdapter.deals.get(selected);
					} else {
						selectedDeal = null;
					}
				} else {
					selectedDeal = null;
				}
				if (selectedDeal != null) {
					scoreInfoFragment.viewModel.setStatus(selectedDeal.dealNumber);
				} else {
					scoreInfoFragment.viewModel.setStatus(0);
				}
				// Buttons are refreshed only after the view model status is set.
				scoreInfoFragment.updateButtons();
			}
			break;

		}
	}
}
